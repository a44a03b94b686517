/*
 * Fetches one page of a user's fans and delivers the decoded list through the ResultPostExecute
 * callbacks. request enqueues the call; a transport failure goes to requestFailure and a response
 * body goes to parserData, which reaches onPostExecute only when the envelope code is 200.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FansModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class FansListRequest extends ResultPostExecute<List<FansModel>> {

	/**
	 * Any exception here, such as a body that is not a JSON object, ends in an ErrorResult with
	 * code -1 and the localized parse-error text.
	 */
	private void parserData(String data) {
		try {
			Gson parser = new Gson();
			ErrorResult error = parser.fromJson(data, ErrorResult.class);
			if (error.code == 200) {
				JsonObject root = JsonParser.parseString(data).getAsJsonObject();
				// The anonymous TypeToken keeps List<FansModel> at runtime, so Gson builds
				// FansModel entries instead of generic maps.
				Type type = new TypeToken<List<FansModel>>() {}.getType();
				List<FansModel> list = parser.fromJson(root.get("data"),
						type);
				onPostExecute(list);
			} else {
				onErrorResult(error);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext()
					.getString(R.string.data_parser_error)));
		}
	}

	public Call request(int uid, int pageNo, int pageSize) {
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("uid", String.valueOf(uid));
		builder.add("pageNo", String.valueOf(pageNo));
		builder.add("pageSize", String.valueOf(pageSize));
		Call request = MyOkHttp.request("https://api.example", "/users/fans/list",
				builder.build());
		request.enqueue(new UICallback() {

			@Override
			public void onFailureInUi(Call call, IOException e) {
				requestFailure(call, e);
			}

			@Override
			public void onResponseInUi(Call call, String body) {
				parserData(body);
			}
		});
		return request;
	}
}
