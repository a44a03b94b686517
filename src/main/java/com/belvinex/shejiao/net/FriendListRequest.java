/*
 * Fetches one page from the contact list endpoint and delivers it as a list of FriendModel.
 * request sends paging values and enqueues the call. Failures reach requestFailure, and bodies
 * reach parserData, which decodes "data" only when the envelope code is 200.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FriendModel;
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

public class FriendListRequest extends ResultPostExecute<List<FriendModel>> {

	private void parserData(String data) {
		try {
			Gson parser = new Gson();
			ErrorResult error = parser.fromJson(data, ErrorResult.class);
			if (error.code == 200) {
				JsonObject root = JsonParser.parseString(data).getAsJsonObject();
				// Without this TypeToken, erasure would leave Gson unable to tell the element
				// type, and the entries would not be FriendModel instances.
				Type type = new TypeToken<List<FriendModel>>() {}.getType();
				List<FriendModel> list = parser.fromJson(
						root.get("data"), type);
				onPostExecute(list);
			} else {
				onErrorResult(error);
			}
		} catch (Exception e) {
			// The stack trace is printed before the caller gets a generic code -1 error, so the
			// printed trace is the only record of which parse step failed.
			e.printStackTrace();
			onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext()
					.getString(R.string.data_parser_error)));
		}
	}

	public Call request(int pageNo, int pageSize) {
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("pageNo", String.valueOf(pageNo));
		builder.add("pageSize", String.valueOf(pageSize));
		Call request = MyOkHttp.request("https://api.example", "/users/contact/list",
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
