/*
 * Validates route and search request parameters against limits held in a lazily created
 * process-wide instance, and throws AMapException with a message naming the exceeded limit. Each
 * check is skipped when its enable flag is off or its input is null. Distance checks take
 * ErrorLogger.calculateDistance between points and divide it by 1000. The clamp methods instead
 * cap a requested number silently. Limits and flags are plain fields that setters store as given.
 */
package app.search;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearchV2;

import java.util.Iterator;
import java.util.List;

public class RouteLimits {

    public static volatile RouteLimits instance = null;

    public boolean avoidAreaEnabled = true;

    public boolean keywordEnabled = true;

    public boolean waypointDistanceEnabled = true;

    /**
     * One flag turns off both clampCount and clampPoints.
     */
    public boolean clampEnabled = true;

    public boolean routeDistanceEnabled = true;

    public boolean walkDistanceEnabled = true;

    public boolean pointCountEnabled = true;

    public int maxPoints = 25;

    public int maxKeywordLength = 100;

    public int maxAvoidAreas = 100;

    public int maxWalkDistance = 100;

    public int maxViaPoints = 6;

    public int maxCount = 100;

    /**
     * Compared with calculateDistance divided by 1000, so the default of 5000 fails once the
     * summed raw distance exceeds 5,000,000.
     */
    public int maxRouteDistanceWithVia = 5000;

    /**
     * With the same division, the default of 1200 fails once the raw endpoint distance exceeds
     * 1,200,000.
     */
    public int maxRouteDistance = 1200;

    public int maxAreaSize = 100000000;

    public int maxAreaPoints = 16;
    
    /**
     * Same double-checked creation as the registry: a volatile field plus a second null check
     * under the class lock.
     */
    public static RouteLimits getInstance() {
        if (instance == null) {
            synchronized (RouteLimits.class) {
                if (instance == null) {
                    instance = new RouteLimits();
                }
            }
        }
        return instance;
    }

    /**
     * Checks the number of areas first, then scans each area, computing its size before testing
     * its point count; the first failing area stops the scan.
     */
    public final void checkAvoidAreas(List<List<LatLonPoint>> avoidAreas) throws AMapException {
        if (!avoidAreaEnabled) return;
        if (avoidAreas == null) return;
        int size = avoidAreas.size();
        // A count exactly at the limit passes; only a larger count throws.
        if (maxAvoidAreas < size) {
            throw new AMapException("避让区域个数超限");
        }

        for (List<LatLonPoint> points : avoidAreas) {
            double areaSize = ErrorLogger.calculateArea(points);
            int areaPoints = points.size();
            if (maxAreaPoints < areaPoints) {
                throw new AMapException("避让区域点个数超限");
            }
            if (maxAreaSize < areaSize) {
                throw new AMapException("避让区域大小超限");
            }
        }
    }

    public final void checkViaCount(List<LatLonPoint> points) throws AMapException {
        if (!pointCountEnabled) return;
        if (points == null) return;
        int size = points.size();
        if (maxViaPoints < size) {
            throw new AMapException("途经点个数超限");
        }
    }

    /**
     * Length counts UTF-16 chars, so with the default 100 a 101-char keyword throws; null passes
     * even when the check is enabled.
     */
    public final void checkKeyword(String keyword) throws AMapException {
        if (keyword == null) return;
        if (!keywordEnabled) return;
        if (keyword.length() > maxKeywordLength) {
            throw new AMapException("关键字过长");
        }
    }

    public final void checkRouteDistance(RouteSearch.FromAndTo fromAndTo) throws AMapException {
        if (!routeDistanceEnabled) return;
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) return;
        double routeDistance = ErrorLogger.calculateDistance(fromAndTo.getFrom(), fromAndTo.getTo()) / 1000.0;
        if (maxRouteDistance < routeDistance) {
            throw new AMapException("起点终点距离过长");
        }
    }

    /**
     * Same check for the V2 FromAndTo type; only the two endpoints count, not any via points.
     */
    public final void checkRouteDistanceV2(RouteSearchV2.FromAndTo fromAndTo) throws AMapException {
        if (!routeDistanceEnabled) return;
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) return;
        double routeDistance = ErrorLogger.calculateDistance(fromAndTo.getFrom(), fromAndTo.getTo()) / 1000.0;
        if (maxRouteDistance < routeDistance) {
            throw new AMapException("起点终点距离过长");
        }
    }

    /**
     * Shares its flag pattern and message wording with the route checks but uses the smaller
     * maxWalkDistance, 100 by default.
     */
    public final void checkWalkDistance(RouteSearch.FromAndTo fromAndTo) throws AMapException {
        if (!walkDistanceEnabled) return;
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) return;
        double routeDistance = ErrorLogger.calculateDistance(fromAndTo.getFrom(), fromAndTo.getTo()) / 1000.0;
        if (maxWalkDistance < routeDistance) {
            throw new AMapException("起点终点距离过长");
        }
    }

    /**
     * Static, with a fixed limit of 16 and no enable flag, unlike checkViaCount with its
     * configurable maxViaPoints of 6.
     */
    public static void checkPointCount(List<LatLonPoint> points) throws AMapException {
        if (points == null) return;
        int size = points.size();
        if (16 < size) {
            throw new AMapException("途经点个数超限");
        }
    }

    public final void checkWalkDistanceV2(RouteSearchV2.FromAndTo fromAndTo) throws AMapException {
        if (!walkDistanceEnabled) return;
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) return;
        double routeDistance = ErrorLogger.calculateDistance(fromAndTo.getFrom(), fromAndTo.getTo()) / 1000.0;
        if (maxWalkDistance < routeDistance) {
            throw new AMapException("起点终点距离过长");
        }
    }

    /**
     * With via points the distance is the sum of legs from the start through each via point in
     * list order to the end. Example: legs of 2,000,000, 1,500,000 and 2,000,000 give 5,500 after
     * division, which exceeds the default 5000. With no via points it is the direct distance.
     */
    public final void checkViaDistance(RouteSearch.FromAndTo fromAndTo, List<LatLonPoint> fromRoutes) throws AMapException {
        if (!waypointDistanceEnabled) return;
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) return;
        double routeDistance = 0;
        if (fromRoutes == null || fromRoutes.size() == 0) {
            routeDistance = ErrorLogger.calculateDistance(fromAndTo.getFrom(), fromAndTo.getTo()) / 1000.0;
        } else {
            LatLonPoint fromPoint = fromAndTo.getFrom();
            LatLonPoint toPoint = fromAndTo.getTo();
            Iterator<LatLonPoint> iterator = fromRoutes.iterator();
            while (iterator.hasNext()) {
                LatLonPoint point = iterator.next();
                routeDistance += ErrorLogger.calculateDistance(fromPoint, point);
                fromPoint = point;
            }
            // Closes the chain with the leg from the last via point to the destination.
            routeDistance += ErrorLogger.calculateDistance(fromPoint, toPoint);
            routeDistance /= 1000;
        }
        if (maxRouteDistanceWithVia < routeDistance) {
            throw new AMapException("起点终点距离过长");
        }
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public final void setMaxPoints(int points) {
        this.maxPoints = points;
    }

    public final void setMaxKeywordLength(int maxKeywordLength) {
        this.maxKeywordLength = maxKeywordLength;
    }

    public final void setMaxRouteDistance(int maxRouteDistance) {
        this.maxRouteDistance = maxRouteDistance;
    }

    public final void setMaxRouteDistanceWithVia(int maxRouteDistanceWithVia) {
        this.maxRouteDistanceWithVia = maxRouteDistanceWithVia;
    }

    public final void setMaxWalkDistance(int maxWalkDistance) {
        this.maxWalkDistance = maxWalkDistance;
    }

    public final void setKeywordEnabled(boolean keywordEnabled) {
        this.keywordEnabled = keywordEnabled;
    }

    /**
     * Returns the smaller of count and maxCount, so 150 becomes 100 by default, and a value at or
     * under the cap comes back unchanged.
     */
    public final int clampCount(int count) {
        if (!clampEnabled) return count;
        return maxCount < count ? maxCount : count;
    }

    /**
     * Same cap using maxPoints, so 30 becomes 25 by default.
     */
    public final int clampPoints(int points) {
        if (!clampEnabled) return points;
        return maxPoints < points ? maxPoints : points;
    }

    public final void setClampEnabled(boolean clampEnabled) {
        this.clampEnabled = clampEnabled;
    }

    public final void setAvoidAreaEnabled(boolean avoidAreaEnabled) {
        this.avoidAreaEnabled = avoidAreaEnabled;
    }

    public final void setPointCountEnabled(boolean pointCountEnabled) {
        this.pointCountEnabled = pointCountEnabled;
    }

    public final void setWalkDistanceEnabled(boolean walkDistanceEnabled) {
        this.walkDistanceEnabled = walkDistanceEnabled;
    }

    public final void setWaypointDistanceEnabled(boolean waypointDistanceEnabled) {
        this.waypointDistanceEnabled = waypointDistanceEnabled;
    }

    public final void setMaxAreaSize(int maxAreaSize) {
        this.maxAreaSize = maxAreaSize;
    }

    public final void setMaxAreaPoints(int maxAreaPoints) {
        this.maxAreaPoints = maxAreaPoints;
    }

    public final void setRouteDistanceEnabled(boolean routeDistanceEnabled) {
        this.routeDistanceEnabled = routeDistanceEnabled;
    }

    public final void setMaxAvoidAreas(int maxAvoidAreas) {
        this.maxAvoidAreas = maxAvoidAreas;
    }

    public final void setMaxViaPoints(int maxViaPoints) {
        this.maxViaPoints = maxViaPoints;
    }
}
