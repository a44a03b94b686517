package app.search;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IBusStationSearch;

import java.util.ArrayList;

public final class BusStationSearchImpl implements IBusStationSearch {
   /**
    * Current query; it is compared with lastQuery on each search to decide whether the page cache
    * still applies.
    */
   public BusStationQuery query;
   public BusStationQuery lastQuery;
   public Context context;
   /**
    * Page count reported by the first request for the current query; zero means nothing is cached
    * yet.
    */
   public int pageCount;
   /**
    * Indexed by page number, with slots 0 through pageCount; a null slot means that page has not
    * been fetched.
    */
   public ArrayList<BusStationResult> pages = new ArrayList<BusStationResult>();
   public Handler handler;
   public BusStationSearch.OnBusStationSearchListener listener;

   public BusStationSearchImpl(Context context, BusStationQuery query) throws AMapException {
      // The authorization check runs before any field is set, so a failed check throws with the
      // service's message and result code and leaves no usable instance.
      ServiceResponse authInfo = AuthClient.checkAuth(context, ApiUrls.getBaseUrl(false));
      if (authInfo.resultCode != AuthClient.ResultCode.SuccessCode) {
         throw new AMapException(authInfo.message, 1, authInfo.message, authInfo.resultCode.getCode());
      } else {
         this.context = context.getApplicationContext();
         this.query = query;
         this.handler = SearchResultHandler.getInstance();
      }
   }

   public static BusStationSearch.OnBusStationSearchListener getSearchListener(BusStationSearchImpl search) {
      return search.listener;
   }

   public static Handler getHandler(BusStationSearchImpl search) {
      return search.handler;
   }

   // Resets the page cache with one empty slot per page, then stores the result for the current page.
   public final void cachePage(BusStationResult result) {
      this.pages = new ArrayList<BusStationResult>();

      // Inclusive bound: a pageCount of 3 gives four slots, indexes 0 through 3, matching
      // isPageInRange.
      for (int i = 0; i <= this.pageCount; i++) {
         this.pages.add((BusStationResult)null);
      }

      // With a page count of 0 the list holds one null slot and the result is not stored, so the
      // next search with pageCount still 0 requests again.
      if (this.pageCount > 0) {
         this.pages.set(this.query.getPageNumber(), result);
      }
   }

   public final boolean hasValidQuery() {
      return this.query == null ? false : !ErrorLogger.isEmpty(this.query.getQueryString());
   }

   public final boolean isPageInRange(int page) {
      // Accepts 0 through pageCount inclusive; getPage throws for anything else.
      return page <= this.pageCount && page >= 0;
   }

   public final BusStationResult getPage(int page) {
      if (!this.isPageInRange(page)) {
         throw new IllegalArgumentException("page out of range");
      } else {
         return this.pages.get(page);
      }
   }

   @Override
   public BusStationQuery getQuery() {
      return this.query;
   }

   @Override
   public BusStationResult searchBusStation() throws AMapException {
      try {
         SdkChecker.checkInit(this.context);
         if (!this.hasValidQuery()) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
         } else {
            BusStationResult result;
            // A changed query invalidates the cache: the clone becomes the new baseline and the
            // page count and cached pages are reset, forcing a fresh request below.
            if (!this.query.weakEquals(this.lastQuery)) {
               this.lastQuery = this.query.clone();
               this.pageCount = 0;
               if (this.pages != null) {
                  this.pages.clear();
               }
            }

            // The first request for a query fixes the page count. Later calls for the same query
            // reuse a cached page or fetch only the missing one, e.g. page 2 of 5 is requested
            // once and then read from slot 2.
            if (this.pageCount == 0) {
               result = (BusStationResult) new BusLineTask<>(this.context, this.query).request();
               this.pageCount = result.getPageCount();
               this.cachePage(result);
            } else {
               result = this.getPage(this.query.getPageNumber());
               if (result == null) {
                  result = (BusStationResult) new BusLineTask<>(this.context, this.query).request();
                  this.pages.set(this.query.getPageNumber(), result);
               }
            }

            return result;
         }
      } catch (AMapException e) {
         ErrorLogger.log(e, "BusStationSearch", "searchBusStation");
         // Rethrown with only the message, so the original error code is not carried over.
         throw new AMapException(e.getErrorMessage());
      } catch (Throwable throwable) {
         ErrorLogger.log(throwable, "BusStationSearch", "searchBusStation");
         // Any other failure is logged and yields null instead of an exception.
         return null;
      }
   }

   @Override
   public void searchBusStationAsyn() {
      try {
         TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
               Message msg = SearchResultHandler.getInstance().obtainMessage();

               try {
                  // The arg1 value tells the shared handler which holder type msg.obj carries.
                  msg.arg1 = 7;
                  SearchResultHandler.BusStationHolder holder = new SearchResultHandler.BusStationHolder();
                  // The listener is read when the task runs, so a listener set after this call but
                  // before the task starts is still used.
                  holder.listener = BusStationSearchImpl.getSearchListener(BusStationSearchImpl.this);
                  msg.obj = holder;
                  BusStationResult result = BusStationSearchImpl.this.searchBusStation();
                  // 1000 marks success; a null result from a swallowed failure is still sent with
                  // this code.
                  msg.what = 1000;
                  holder.result = result;
               } catch (AMapException e) {
                  msg.what = e.getErrorCode();
               } finally {
                  // Sending in finally means the handler gets a message on success and on an
                  // AMapException alike.
                  BusStationSearchImpl.getHandler(BusStationSearchImpl.this).sendMessage(msg);
               }
            }
         });
      } catch (Throwable throwable) {
         throwable.printStackTrace();
      }
   }

   @Override
   public void setOnBusStationSearchListener(BusStationSearch.OnBusStationSearchListener listener) {
      this.listener = listener;
   }

   @Override
   public void setQuery(BusStationQuery query) {
      // Only the query is replaced; lastQuery is kept, so the next search detects the change and
      // clears the cache.
      if (!query.equals(this.query)) {
         this.query = query;
      }
   }
}
