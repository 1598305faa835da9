// Stand-in for the uni-app x runtime: gson's TypeToken under the name the compiled app imports.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
