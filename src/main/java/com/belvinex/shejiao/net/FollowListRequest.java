/*
 * Fetches one page of the follow list, sending only paging values, and delivers it as a list of
 * FollowModel. request enqueues the call and sends failures to requestFailure and bodies to
 * parserData. Only a 200 envelope code leads to onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FollowModel;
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

public class FollowListRequest extends ResultPostExecute<List<FollowModel>> {

	private void parserData(String data) {
		try {
			Gson parser = new Gson();
			ErrorResult error = parser.fromJson(data, ErrorResult.class);
			if (error.code == 200) {
				JsonObject root = JsonParser.parseString(data).getAsJsonObject();
				// The TypeToken subclass carries the generic element type past erasure, so each
				// entry is built as a FollowModel.
				Type type = new TypeToken<List<FollowModel>>() {}.getType();
				List<FollowModel> list = parser.fromJson(
						root.get("data"), type);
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

	/**
	 * Paging values go out as decimal strings, e.g. pageNo 1 and pageSize 20 become "1" and "20";
	 * the method does not check their range.
	 */
	public Call request(int pageNo, int pageSize) {
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("pageNo", String.valueOf(pageNo));
		builder.add("pageSize", String.valueOf(pageSize));
		Call request = MyOkHttp.request("https://api.example", "/users/follow/list",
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
