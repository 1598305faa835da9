package com.zenvaren.uclient;

public final class R {
  private R() {}

  public static final class drawable {
    public static int icon = 2131165298;

    public static int uniappx_splashscreen = 2131165398;

    public static int uniappx_splashscreen_icon = 2131165399;

    private drawable() {}
  }

  public static final class string {
    public static int app_name = 2131755036;

    private string() {}
  }

  public static final class style {
    public static int UniAppX_Activity_SplashScreenTheme = 2131821068;

    private style() {}
  }
}
