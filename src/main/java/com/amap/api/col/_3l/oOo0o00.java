/*
 * Decides whether a new list of a0 items and a z location replace the last accepted pair, and
 * keeps a processed copy of the items. OooO00o asks OooO0oo, which needs a successful, fresh,
 * non-empty input and then either a large move (OooO0OO) or little overlap with the last list
 * (OooO0o0). On acceptance, OooO0oO fills OooO0OO by removing duplicates, sorting by descending
 * OooO0OO and capping at 40.
 */
package com.amap.api.col._3l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class oOo0o00 {


    /**
     * Raw items of the last accepted input, used by OooO0o0; OooO0OO is the processed copy
     * returned to callers, and it is cleared and refilled on each acceptance.
     */
    public List<a0> OooO00o = new ArrayList();
    public ArrayList<a0> OooO0OO = new ArrayList();

    /**
     * Location of the last accepted input; it is null until the first acceptance, which therefore
     * needs no movement or overlap check.
     */
    public z OooO0O0;


    /**
     * 对集合去重
     */
    public static List<a0> OooO0O0(List<a0> items) {
        // Items are keyed by OooO0OO, so among items sharing that value the last one wins, and
        // HashMap returns the survivors in no fixed order.
        List resultList = new ArrayList();
        Map dupMap = new HashMap();
        for (int j = 0; j < items.size(); j++) {
            a0 item = (a0) items.get(j);
            dupMap.put(item.OooO0OO, item);
        }
       resultList.addAll(dupMap.values());
        return resultList;
    }



    /**
     * 判断定位数据是否新鲜
     */
    public static boolean OooO0Oo(z location, long time, long now) {
        // An input is fresh only when time is positive and now - time is below 3500, or below 2000
        // when location.OooO0oO is 10 or more; for example, a gap of 2500 with OooO0oO of 12 is
        // stale.
        int limit = 3500;
        if (location.OooO0oO >= 10.0F) {
            limit = 2000;
        }

        return time > 0L ? now - time < (long)limit : false;
    }



    /**
     * 判断两个否有交集
     */
    public static boolean OooO0o0(List<a0> items, List<a0> lastItems) {
        if (items != null && lastItems != null) {
            // OooO00o keys of the larger list (lastItems on a tie) go into a map, and each
            // small-list item found there adds one. The test means overlap >= sum / 4, so lists of
            // 10 and 6 items need at least 4 matches.
            int sum = items.size() + lastItems.size();
            List bigList = items;
            List smallList = lastItems;
            if (bigList.size() <= smallList.size()) {
                smallList = items;
                bigList = lastItems;
            }

            HashMap bigMap = new HashMap(bigList.size());
            Iterator smallLen = bigList.iterator();

            a0 overlapCount;
            while(smallLen.hasNext()) {
                overlapCount = (a0)smallLen.next();
                bigMap.put(overlapCount.OooO00o, 1);
            }

            int overlapCount1 = 0;

            Integer existsCount;
            for(Iterator smallIterator = smallList.iterator(); smallIterator.hasNext(); overlapCount1 += existsCount) {
                a0 item = (a0)smallIterator.next();
                existsCount = (Integer)bigMap.get(item.OooO00o);
                if (existsCount == null) {
                    existsCount = 0;
                }
            }

            return (double)overlapCount1 * 2.0D >= (double)sum * 0.5D;
        } else {
            return false;
        }
    }

    public final List<a0> OooO00o(z location, List<a0> items, boolean isSucc, long time, long now) {
        if(OooO0oo(location, items, isSucc, time, now)){
            OooO0oO(OooO0OO, items);
            OooO00o.clear();
            OooO00o.addAll(items);
            OooO0O0 = location;
            return OooO0OO;
        }

       return null;
    }

    public final boolean OooO0OO(z location) {
        // The threshold is 200 by default, 50 when OooO0oO is above 2 and up to 10, and 10 when it
        // is 2 or less; for example, OooO0oO of 5 with a distance of 60 counts as moved.
        double distance = (double)location.OooO00o(OooO0O0);
        float weight = 200.0F;
        if (location.OooO0oO <= 10.0F) {
            weight = 10.0F;
            if (location.OooO0oO > 2.0F) {
                weight = 50.0F;
            }
        }

        return distance > (double)weight ? true : false;
    }


    /**
     * 对数据按权重拍排序
     */
    public final List<a0> OooO0o(List<a0> items) {
        Collections.sort(items, new Comparator() {
            public final int compare(Object first, Object second) {
                a0 firstItem = (a0)first;
                a0 secondItem = (a0)second;
                return secondItem.OooO0OO - firstItem.OooO0OO;
            }
        });
        return items;
    }

    public final void OooO0oO(List<a0> result, List<a0> items) {
        result.clear();
        if (items != null) {
            List sorted = OooO0o(OooO0O0(items));
            int count = sorted.size();
            if (count > 40) {
                count = 40;
            }

            for(int i = 0; i < count; ++i) {
                result.add((a0)sorted.get(i));
            }

        }
    }

    public final boolean OooO0oo(z location, List<a0> items, boolean isSucc, long time, long now) {
        boolean update = false;
        if (!isSucc) {
            return false;
        } else if (OooO0Oo(location, time, now) && items != null && items.size() > 0) {

            if (OooO0O0 != null) {
                       update = OooO0OO(location);
                if (!update) {
                    update = !OooO0o0(items, OooO00o);
                }
            } else {
                update = true;
            }

            return update;
        } else {
            return false;
        }
    }

}
