/*
 * Sends a phone number, password, verification code and area code to the password-forget endpoint,
 * and signals success without a payload. parserData checks only the envelope code, so
 * onPostExecute receives null on 200.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class ForgetPwdRequest extends ResultPostExecute<Object> {

	private void parserData(String data) {
		try {
			Gson parser = new Gson();
			ErrorResult error = parser.fromJson(data, ErrorResult.class);
			if (error.code == 200) {
				// Success carries no value: the type parameter is Object and null is passed, so
				// callers should react to the callback itself rather than read its argument.
				onPostExecute(null);
			} else {
				onErrorResult(error);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext()
					.getString(R.string.data_parser_error)));
		}
	}

	public Call request(String phone, String pwd, String verifyCode, String areaCode) {
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("phone", phone);
		builder.add("pwd", pwd);
		// The form keys differ from the parameter names: verifyCode goes out as "code" and
		// areaCode as "zone".
		builder.add("code", verifyCode);
		builder.add("zone", areaCode);
		Call request = MyOkHttp.request("https://api.example", "/users/pwd/forget",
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
