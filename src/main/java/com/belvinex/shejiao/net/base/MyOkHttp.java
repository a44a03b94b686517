/*
 * Builds HTTP calls: getRequest assembles the URL, signed headers and optional POST body, and each
 * request gets a fresh OkHttpClient with fixed timeouts, no proxy and an interceptor that swaps
 * the API domain for a cached IP address. The hostname verifier works together with that
 * interceptor so TLS still passes once the URL host is an IP. The returned Call has not run yet;
 * the caller executes or enqueues it.
 */
package com.belvinex.shejiao.net.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.belvinex.shejiao.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import app.codec.ToastHelper;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络管理类，基于okhttp
 */

public class MyOkHttp {

    //获取 请求
    private static Request getRequest(String path, String Urlpath, RequestBody body) {
        // 网络请求
        Request.Builder requestBuilder = new Request.Builder();//创建一个构建程序
        try {

            // The base from ApiHost.rewrite is concatenated directly with Urlpath, so any
            // separating slash must come from one of the two strings.
            requestBuilder.url(ApiHost.rewrite(path) + Urlpath);//请求地址
            // Urlpath and the body are passed on because the header's signature covers the path
            // and any form fields.
            requestBuilder.headers(HeadersBase.getHeaders(body,Urlpath));// 标题给请求体
            // Without a body the builder keeps OkHttp's default GET method.
            if (body != null) {
                requestBuilder.post(body);// 请求体
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return requestBuilder.build();//返回  就是打包请求体

    }


    /**
     * 发起网络请求
     */
    public static Call request(String path, String Urlpath, RequestBody requestBody) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();//客户的建造者
        try {
            //MILLISECONDS ： 毫秒
            //MICROSECONDS：   微秒
            //NANOSECONDS： 纳秒
            //SECONDS  秒

            builder.connectTimeout(20, TimeUnit.SECONDS); // 连接超时
            builder.readTimeout(10, TimeUnit.SECONDS);//读取超时
            builder.writeTimeout(10, TimeUnit.SECONDS);//写取超时

            // OkHttp does not silently retry a failed connection here; the interceptor below
            // decides on the single resend to the domain.
            builder.retryOnConnectionFailure(false);
            try {
                // Both settings send every connection directly, ignoring any system proxy.
                builder.proxy(Proxy.NO_PROXY); // 取消代理
                builder.proxySelector(new ProxySelector() {//代理选择
                    @Override
                    public List<Proxy> select(URI uri) {
                        return Collections.singletonList(Proxy.NO_PROXY);
                    }

                    @Override
                    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                        ToastHelper.showToast(R.string.network_request_error);//连接失败提示
                    }
                });
                // The default check runs first; if it fails, the connection is accepted only when
                // the host is the cached IP the interceptor substituted and the certificate is
                // valid for the API domain.
                builder.hostnameVerifier((hostname, session) -> {// 校验主机名，IP 直连时按域名校验
                    HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                    if (defaultVerifier.verify(hostname, session)) {
                        return true;
                    }
                    String serverIP = NetworkHelp.getInstance().getDomainAddress();//缓存的ip
                    return !TextUtils.isEmpty(serverIP) && serverIP.equals(hostname)
                            && defaultVerifier.verify("api.backend.example", session);
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

            //请求的拦截器
            builder.interceptors().add(chain -> {
                Request request = chain.request();
                try {//拦截 将域名替换成ip
                    // Only requests to the API domain are rewritten; other hosts fall through to
                    // the plain proceed at the end.
                    if ("api.backend.example".equals(request.url().host())) {//域名
                        String serverIP = NetworkHelp.getInstance().getDomainAddress();//查询缓存的ip

                        // The first request resolves the domain and caches the address, so later
                        // requests skip the lookup.
                        if (TextUtils.isEmpty(serverIP)) {
                            serverIP = NetworkUtils.getDomainAddress("api.backend.example");//得到ip
                            NetworkHelp.getInstance().setDomainAddress(serverIP);//缓存ip
                        }

                        if (!TextUtils.isEmpty(serverIP)) {
                            HttpUrl url = request.url().newBuilder().host(serverIP).build();//用ip替换域名
                            return chain.proceed(request.newBuilder().url(url).build().newBuilder().build());

                        } else {
                            return chain.proceed(request);
                        }
                    }
                } catch (ConnectException | NoRouteToHostException e) {
                    // The cached address could not be reached, so nothing was sent; the original
                    // request below goes to the domain instead.
                    e.printStackTrace();
                } catch (IOException e) {
                    // Other I/O errors are rethrown so the Call fails and its callback sees the
                    // error instead of a second attempt.
                    throw e;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 出错时用原请求再发一次
                return chain.proceed(request);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // builder.build()的到最终请求
        return builder.build().newCall(getRequest(path, Urlpath, requestBody));
    }

}
