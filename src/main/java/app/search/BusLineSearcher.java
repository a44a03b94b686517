/*
 * Runs bus-line searches through the AMap services after a successful authentication in the
 * constructor. It keeps the current query and a clone of the query last searched. searchBusLine
 * compares the two with weakEquals; when they differ it resets pageCount and the page list. It
 * then either runs a BusLineTask or serves a page from the results list, fetching and storing that
 * page on a miss. searchBusLineAsyn runs the same search on TaskExecutor and posts the outcome,
 * with the listener, to the shared SearchResultHandler.
 */
package app.search;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IBusLineSearch;

import java.util.ArrayList;

public final class BusLineSearcher implements IBusLineSearch {
    public Context context;
    public BusLineSearch.OnBusLineSearchListener listener;

    public BusLineQuery query;
    /**
     * Clone of the query as last searched; searchBusLine refuses to run while it is null, which is
     * the case when the constructor received a null query.
     */
    public BusLineQuery lastQuery;
    /**
     * Number of slots in results; it is reset to 0 whenever the query changes, which sends the
     * next search to the network.
     */
    public int pageCount;

    public ArrayList<BusLineResult> results = new ArrayList<BusLineResult>();

    public Handler handler = null;

    public BusLineSearcher(Context context, BusLineQuery query) throws AMapException {
        // Authentication comes before any field is set; on failure the constructor throws with the
        // response's message and code description.
        ServiceResponse response = AuthClient.authenticate(context, ApiUrls.getUrl(false));
        if (response.resultCode != AuthClient.ResultCode.SuccessCode) {
            throw new AMapException(response.errorMessage, 1, response.errorMessage, response.resultCode.getDescription());
        } else {
            this.context = context.getApplicationContext();
            this.query = query;
            if (query != null) {
                this.lastQuery = query.clone();
            }

            this.handler = SearchResultHandler.getInstance();
        }
    }

    public final void cachePage(BusLineResult result) {
        // Every call discards the previous list, so pages stored earlier are lost and at most the
        // given result remains.
        this.results = new ArrayList<BusLineResult>();

        // one empty slot per page, filled as pages are fetched
        for(int i = 0; i < this.pageCount; ++i) {
            this.results.add((BusLineResult)null);
        }

        // The result goes into its page's slot only when that page is below pageCount; with
        // pageCount 0 the list stays empty and nothing is stored.
        if (this.pageCount >= 0 && this.isPageInRange(this.query.getPageNumber())) {
            this.results.set(this.query.getPageNumber(), result);
        }

    }

    public final boolean hasValidQuery() {
        if (this.query == null) {
            return false;
        } else {
            // A query counts as valid only when ErrorLogger.isBlank does not judge its query
            // string blank.
            return !ErrorLogger.isBlank(this.query.getQueryString());
        }
    }

    public final boolean isPageInRange(int pageNumber) {
        // Pages are zero-based: with pageCount 3, pages 0, 1 and 2 are in range and 3 is not.
        return pageNumber < this.pageCount && pageNumber >= 0;
    }

    public final BusLineResult getCachedPage(int pageNumber) {
        // This unchecked exception passes through searchBusLine's AMapException handler without
        // being logged.
        if (!this.isPageInRange(pageNumber)) {
            throw new IllegalArgumentException("page out of range");
        } else {
            return (BusLineResult)this.results.get(pageNumber);
        }
    }

    @Override
    public final BusLineQuery getQuery() {
        return this.query;
    }

    @Override
    public final BusLineResult searchBusLine() throws AMapException {
        try {
            SdkChecker.checkSdk(this.context);
            if (this.lastQuery != null && this.hasValidQuery()) {
                // A changed query invalidates every stored page: its clone becomes the new
                // reference and pageCount drops to 0, so the branch below fetches afresh.
                if (!this.query.weakEquals(this.lastQuery)) {
                    this.lastQuery = this.query.clone();
                    this.pageCount = 0;
                    if (this.results != null) {
                        this.results.clear();
                    }
                }

                BusLineResult result;
                if (this.pageCount == 0) {
                    // The task gets a clone, so changes the caller makes to the query while the
                    // request runs do not reach it.
                    result = (BusLineResult) new BusLineTask<>(this.context, this.query.clone()).execute();
                    this.cachePage(result);
                } else {
                    result = this.getCachedPage(this.query.getPageNumber());
                    // A null slot means that page has not been fetched yet; it is fetched now and
                    // stored in its slot.
                    if (result == null) {
                        result = (BusLineResult)(new BusLineTask<>(this.context, this.query)).execute();
                        this.results.set(this.query.getPageNumber(), result);
                    }
                }

                return result;
            } else {
                throw new AMapException("无效的参数 - IllegalArgumentException");
            }
        } catch (AMapException e) {
            ErrorLogger.log(e, "BusLineSearch", "searchBusLine");
            throw new AMapException(e.getErrorMessage());
        }
    }

    @Override
    public final void searchBusLineAsyn() {
        try {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    Message message = SearchResultHandler.getInstance().obtainMessage();

                    try {
                        // what starts at 1000 and keeps that value only when the search returns
                        // without an AMapException; otherwise it becomes the exception's error
                        // code.
                        message.arg1 = 3;
                        message.what = 1000;
                        SearchResultHandler.BusLineHolder holder = new SearchResultHandler.BusLineHolder();
                        message.obj = holder;
                        // The holder is attached before the search runs, so the listener reaches
                        // the handler even when the search fails and result stays null.
                        holder.listener = BusLineSearcher.this.listener;
                        holder.result = BusLineSearcher.this.searchBusLine();
                    } catch (AMapException e) {
                        message.what = e.getErrorCode();
                    } finally {
                        // Because the message is sent in finally, one goes out both on success and
                        // on an AMapException.
                        BusLineSearcher.this.handler.sendMessage(message);
                    }

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void setOnBusLineSearchListener(BusLineSearch.OnBusLineSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setQuery(BusLineQuery query) {
        // lastQuery follows the new query, so searchBusLine compares the query against this clone
        // rather than against the query last searched.
        if (!this.query.equals(query)) {
            this.query = query;
            this.lastQuery = query.clone();
        }

    }
}
