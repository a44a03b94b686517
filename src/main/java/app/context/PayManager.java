/*
 * Lazily builds one Alibaba OSS client whose credentials come from an HTTP endpoint that returns
 * short-lived STS tokens. Callers get the shared manager through getInstance and must call
 * initClient before getOssClient returns anything other than null. The client holds the credential
 * provider and asks it for a token whenever it needs one. Each request runs a blocking HTTP call
 * and turns the JSON reply into an OSSFederationToken. The client uses fixed timeouts, a cap on
 * concurrent requests and a retry count.
 */
package app.context;

import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.net.base.ApiHost;
import com.belvinex.shejiao.net.base.MyOkHttp;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ClientException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class PayManager {

    public static PayManager instance;

    /**
     * Synchronized so that two threads making the first call at the same time still create only
     * one instance.
     */
    public static synchronized PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public OSS ossClient;

    /**
     * Stays null until initClient has run and built the client without throwing.
     */
    public OSS getOssClient() {
        return ossClient;
    }

    public void initClient() {
        try {
            // The OSS SDK calls getFederationToken whenever it needs credentials. Each call runs
            // execute(), a blocking request on the calling thread, and the try-with-resources
            // closes the response.
            OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() throws ClientException {
                    try (Response response = MyOkHttp.request("https://www.apiv2.example", "/aliyun/oss/sts", null).execute()) {
                        OSSFederationToken stsToken = null;
                        // A non-2xx HTTP reply or a missing body skips parsing, so the method
                        // returns a null token instead of throwing.
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                String string = body.string();
                                JSONObject jsonObjectStsInfo = new JSONObject(string);
                                int statusCode = jsonObjectStsInfo.getInt("StatusCode");
                                // The JSON carries its own StatusCode, separate from the HTTP
                                // status. The exception thrown here is caught just below and
                                // wrapped again, so callers see a ClientException whose cause is
                                // this one.
                                if (statusCode != 200) {
                                    String errorCode = jsonObjectStsInfo.getString("ErrorCode");
                                    String errorMessage = jsonObjectStsInfo.getString("ErrorMessage");
                                    throw new ClientException("ErrorCode: " + errorCode + "| ErrorMessage: " + errorMessage);
                                }
                                String accessKeyId = jsonObjectStsInfo.getString("AccessKeyId");
                                String accessKeySecret = jsonObjectStsInfo.getString("AccessKeySecret");
                                String securityToken = jsonObjectStsInfo.getString("SecurityToken");
                                String expiration = jsonObjectStsInfo.getString("Expiration");
                                // Return stsToken info
                                stsToken = new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
                            }
                        }
                        return stsToken;
                    } catch (Exception e) {
                        // Throw an clientException, when the getToken fail.
                        throw new ClientException(e);
                    }
                }
            };

            ClientConfiguration conf = new ClientConfiguration();
            // Both timeouts are in milliseconds: 15 * 1000 gives 15 seconds.
            conf.setConnectionTimeout(15 * 1000); // connection timeout
            conf.setSocketTimeout(15 * 1000); // socket timeout
            conf.setMaxConcurrentRequest(5); // max concurrent request
            conf.setMaxErrorRetry(3); // failed retry count
            // The fixed regional endpoint goes through ApiHost.rewrite before use. The context
            // comes from the application singleton, so the client does not hold on to an activity.
            ossClient = new OSSClient(MyApplication.getInstance().getApplicationContext(), ApiHost.rewrite("https://oss-cn-shenzhen.aliyuncs.com"), credentialProvider, conf);
        } catch (Exception e) {
            // If construction fails, the error is only printed, and ossClient keeps its previous
            // value, which is null on the first call.
            e.printStackTrace();
        }
    }
}
