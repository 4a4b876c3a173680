/*
 * Turns normalized points into camera metering rectangles inside a region rect. Each point with
 * both coordinates in [0,1] may be mirrored horizontally, then corrected when the given aspect
 * ratio differs from the rect's ratio. It is then mapped to a box 15% of the rect's width and
 * height centred on it, and the box edges are bounded by the rect. Points outside [0,1] are
 * skipped, and at most maxRegionCount rectangles are produced.
 */
package app.util;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MeteringRegions {

    public static final List buildMeteringRectangles(
            List list,
            int maxRegionCount,
            Rect rect,
            Rational rational,
            int flipMode,
            m.a_2 transform) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        // An empty input or a zero limit returns z5.r_2.T instead of a new list.
        if (list.isEmpty() || maxRegionCount == 0) {
            return z5.r_2.T;
        }
        ArrayList rectangles = new ArrayList();
        Rational regionRatio = new Rational(
                rect.width(),
                rect.height());
        Iterator<y.d1_2> it = ((List<y.d1_2>) list).iterator();
        while (it.hasNext()) {
            // The limit counts rectangles produced, so skipped out-of-range points do not use it
            // up.
            if (rectangles.size() >= maxRegionCount) {
                break;
            }
            y.d1_2 next = it.next();
            float pointX = next.a;
            if (pointX < 0.0f || pointX > 1.0f) {
                continue;
            } else {
                float pointY = next.b;
                if (pointY < 0.0f || pointY > 1.0f) {
                    continue;
                } else {
                    // x becomes 1 - x only when transform.T is 1 and flipMode is 1. In every other
                    // case the point is copied unchanged.
                    PointF pointF = transform.T != 1 ? new PointF(
                            next.a,
                            next.b) : flipMode == 1
                            ? new PointF(
                            1.0f - next.a,
                            next.b)
                            : new PointF(
                                    next.a,
                                    next.b);
                    // Rescales the point along one axis when the aspect ratios differ.
                    if (m6.h_2.a(
                            rational,
                            regionRatio)) {
                        pointF = new PointF(pointF.x, pointF.y);
                    } else if (rational.compareTo(regionRatio) > 0) {
                        pointF = new PointF(pointF.x, pointF.y);
                        // Example: given ratio 16:9 and rect ratio 4:3 give scaleY 1.33 and
                        // offsetY about 0.17, so y 0.5 stays 0.5 and y 0 becomes 0.125. Points are
                        // pulled toward the centre line.
                        float scaleY = (float) (rational.doubleValue() / regionRatio.doubleValue());
                        float offsetY = (float) ((scaleY - 1.0d) / 2);
                        pointF.y = (1.0f / scaleY) * (pointF.y + offsetY);
                    } else {
                        pointF = new PointF(pointF.x, pointF.y);
                        // The same mapping is applied to x when the rect's ratio is the larger
                        // one.
                        float scaleX = (float) (regionRatio.doubleValue() / rational.doubleValue());
                        float offsetX = (float) ((scaleX - 1.0d) / 2);
                        pointF.x = (1.0f / scaleX) * (pointF.x + offsetX);
                    }
                    // Example: rect (0,0,4000,3000) and point (0.5,0.5) give centre (2000,1500)
                    // and a 600 by 450 box spanning (1700,1275) to (2300,1725).
                    int centerX = (int) (rect.left + (((float) rect.width()) * pointF.x));
                    int centerY = (int) (rect.top + (((float) rect.height()) * pointF.y));
                    int regionWidth = (int) (((float) rect.width()) * 0.15f);
                    int regionHeight = (int) (0.15f * ((float) rect.height()));
                    Rect region = new Rect(centerX - (regionWidth / 2), centerY - (regionHeight / 2), (regionWidth / 2) + centerX, (regionHeight / 2) + centerY);
                    // Each edge is checked against the rect's bounds on its own axis: left and
                    // right against left and right, top and bottom against top and bottom.
                    region.left = RangeUtils.clamp(region.left, rect.left, rect.right);
                    region.right = RangeUtils.clamp(region.right, rect.left, rect.right);
                    region.top = RangeUtils.clamp(region.top, rect.top, rect.bottom);
                    region.bottom = RangeUtils.clamp(region.bottom, rect.top, rect.bottom);
                    // Every rectangle gets the maximum metering weight, so all accepted points
                    // count equally.
                    rectangles.add(new MeteringRectangle(region, MeteringRectangle.METERING_WEIGHT_MAX));
                }
            }
        }
        return rectangles;
    }
}
