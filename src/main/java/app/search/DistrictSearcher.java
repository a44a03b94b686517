/*
 * Runs district searches through the AMap services after authenticating in the constructor, with a
 * page cache keyed by page number. searchDistrict creates a default query when none is set. It
 * clears the cache and page count when the query differs by weakEquals from the last searched one.
 * On the first page fetch it takes pageCount from the server's result, and later calls for a page
 * within that count are served from the cache or fetched and stored on a miss. searchDistrictAsyn
 * runs the same search on TaskExecutor and posts the result, with its exception attached, to the
 * shared SearchResultHandler.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.interfaces.IDistrictSearch;

import java.util.HashMap;

public final class DistrictSearcher implements IDistrictSearch {
    public Context context;
    public DistrictSearchQuery query;
    /**
     * Clone of the query as last searched; it is compared with query at the start of every search.
     */
    public DistrictSearchQuery lastQuery;
    public DistrictSearch.OnDistrictSearchListener listener;
    /**
     * Page count reported by the server for the current query; 0 means no first page has been
     * fetched since the last query change.
     */
    public int pageCount;
    /**
     * Per instance, so a search on one instance does not replace pages cached by another.
     */
    public HashMap<Integer, DistrictResult> pageCache;
    public Handler handler;

    public DistrictSearcher(Context context) throws AMapException {
        ServiceResponse response = AuthClient.authenticate(context, ApiUrls.getUrl(false));
        if (response.resultCode != AuthClient.ResultCode.SuccessCode) {
            throw new AMapException(response.errorMessage, 1, response.errorMessage, response.resultCode.getDescription());
        } else {
            this.context = context.getApplicationContext();
            this.handler = SearchResultHandler.getInstance();
        }
    }


    /**
     * Pages outside 0 to pageCount minus 1 raise an invalid-parameter AMapException; an in-range
     * page that was never stored comes back null.
     */
    public final DistrictResult getCachedPage(int pageNumer) throws AMapException {
        if (!this.isPageInRange(pageNumer)) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        } else {
            return this.pageCache.get(pageNumer);
        }
    }

    public final void cachePage(DistrictResult result) {
        // Replaces this instance's map on every call, so only the page just fetched remains cached.
        this.pageCache = new HashMap();
        if (this.query != null && result != null) {
            // Stores the result only when pageCount is positive and above the query's page number;
            // for example, pageCount 4 accepts page 3 but not page 4.
            if (this.pageCount > 0 && this.pageCount > query.getPageNum()) {
                this.pageCache.put(this.query.getPageNum(), result);
            }

        }
    }

    public final boolean hasQuery() {
        return this.query != null;
    }

    public final boolean isPageInRange(int pageNumer) {
        return pageNumer < this.pageCount && pageNumer >= 0;
    }

    @Override
    public final DistrictSearchQuery getQuery() {
        return this.query;
    }

    @Override
    public final DistrictResult searchDistrict() throws AMapException {
        try {
            DistrictResult result = new DistrictResult();
            SdkChecker.checkSdk(this.context);
            // Without a query set, the search uses a default DistrictSearchQuery, which then stays
            // as this searcher's query.
            if (!this.hasQuery()) {
                this.query = new DistrictSearchQuery();
            }

            result.setQuery(this.query.clone());
            // A changed query makes every cached page stale: pageCount returns to 0 and the cache
            // is emptied, so the next branch asks the server.
            if (!this.query.weakEquals(this.lastQuery)) {
                this.pageCount = 0;
                this.lastQuery = this.query.clone();
                if (this.pageCache != null) {
                    this.pageCache.clear();
                }
            }

            DistrictResult data;
            // With no known page count the server is asked and its page count adopted; a null
            // response is returned at once and leaves pageCount at 0, so the next call fetches
            // again.
            if (this.pageCount == 0) {
                data = (DistrictResult) new DistrictTask(this.context,
                        this.query.clone()).execute();
                if (data == null) {
                    return data;
                }

                this.pageCount = data.getPageCount();
                this.cachePage(data);
            } else {
                // pageCount is nonzero only after cachePage has built the map, so pageCache is set
                // by the time this branch runs.
                data = this.getCachedPage(this.query.getPageNum());
                if (data == null) {
                    data = (DistrictResult) new DistrictTask(this.context,
                            this.query.clone()).execute();
                    // A page fetched on a miss is added to the existing map rather than through
                    // cachePage, which would drop the other cached pages.
                    if (this.query != null && data != null) {
                        if (this.pageCount > 0 && this.pageCount > this.query.getPageNum()) {
                            this.pageCache.put(this.query.getPageNum(), data);
                        }

                    }
                }
            }

            return data;
        } catch (AMapException e) {
            ErrorLogger.log(e, "DistrictSearch", "searchDistrict");
            throw e;
        }
    }

    @Override
    public final void searchDistrictAnsy() {
        // Delegates to searchDistrictAsyn, so both names start the same background search.
        searchDistrictAsyn();
    }

    @Override
    public final void searchDistrictAsyn() {
        try {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    Message message = SearchResultHandler.getInstance().obtainMessage();
                    // The prefilled result carries the current query, so the listener still sees
                    // which query failed when searchDistrict throws.
                    DistrictResult result = new DistrictResult();
                    result.setQuery(DistrictSearcher.this.query);

                    try {
                        result = DistrictSearcher.this.searchDistrict();
                        if (result != null) {
                            // A success is marked with a default AMapException; a null return from
                            // searchDistrict is posted as a null result.
                            result.setAMapException(new AMapException());
                        }
                    } catch (AMapException e) {
                        result.setAMapException(e);
                    } catch (Throwable e) {
                        // Other throwables are logged and reported as an unknown error; the
                        // prefilled result is still delivered in finally.
                        ErrorLogger.log(e, "DistrictSearch", "searchDistrictAnsyThrowable");
                        result.setAMapException(new AMapException(AMapException.AMAP_CLIENT_UNKNOWN_ERROR));
                    } finally {
                        // Filled in finally, so the message goes out after success, an
                        // AMapException or any other throwable alike, provided the handler is set.
                        message.arg1 = 4;
                        message.obj = DistrictSearcher.this.listener;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("result", result);
                        message.setData(bundle);
                        if (DistrictSearcher.this.handler != null) {
                            DistrictSearcher.this.handler.sendMessage(message);
                        }

                    }

                }
            });
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void setOnDistrictSearchListener(DistrictSearch.OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setQuery(DistrictSearchQuery query) {
        // Only query changes; lastQuery keeps the query last searched, so the next searchDistrict
        // resets the cache if the two differ by weakEquals.
        this.query = query;
    }

}
