/*
 * Builds the query string for a live weather request and parses the JSON reply into a
 * LocalWeatherLive, which it keeps in liveWeather. parseResponse delegates to parseLive, which
 * replaces the object created in the constructor with the parsed result.
 */
package app.search;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;

/**
 * 天气查询
 */
public final class WeatherRequest2 extends WeatherRequest {

	public LocalWeatherLive liveWeather;

	public WeatherRequest2(Context context, WeatherSearchQuery query) {
		super(context, query);
		// Non-null before any response is parsed; parseLive replaces it.
		liveWeather = new LocalWeatherLive();
	}

	/**
	 * 使用父类的路径
	 * @see WeatherRequest#getPath()
	 */
	@Override
	public final String getPath() {
		return super.getPath();
	}

	/**
	 * 解析输入流 获取天气查询结果
	 * @param jsonStr
	 * 返回的JSON数据
	 * @return 天气查询结果
	 */
	@Override
	public final Object parseResponse(String jsonStr) throws AMapException {
		return parseLive(jsonStr);
	}

	/**
	 * 返回 天气查询接口需要的访问参数
	 * @return 天气查询接口需要的访问参数
	 */
	@Override
	public final String buildParams() {
		// output=json, extensions=base and key are always added, and city only when non-empty, so
		// city X and key K give output=json&city=X&extensions=base&key=K.
		StringBuffer params = new StringBuffer();
		params.append("output=json");
		String city = query.getCity();
		if (!ResponseParser.isEmpty(city)) {
			// Only the city is URL-encoded; the key below is appended as AppKeyProvider returns
			// it.
			String encodedCity = UrlUtils.encode(city);
			params.append("&city=");
			params.append(encodedCity);
		}
		params.append("&extensions=base");
		params.append("&key=" + AppKeyProvider.getKey(context));
		return params.toString();
	}

	/**
	 * 解析输入流 获取实时天气查询结果
	 * @param jsonStr
	 * 返回的JSON数据
	 * @return 实时天气查询结果
	 */
	public final LocalWeatherLive parseLive(String jsonStr) throws AMapException {
		this.liveWeather = ResponseParser.parseWeatherLive(jsonStr);
		return this.liveWeather;
	}

}
