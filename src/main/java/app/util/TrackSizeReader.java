/*
 * Finds the first track whose MIME type starts with a fixed prefix and reads its rotation if
 * present. It then stores width, height and rotation into the VideoInfo. If no track matches, or
 * reading a track fails, the VideoInfo fields stay as they were and the failure is logged.
 */
package app.util;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.apkhardener.SG;

public abstract class TrackSizeReader {
    public static void readVideoTrackSize(media.VideoInfo videoInfo, MediaExtractor mediaExtractor) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        String rotationKey = SG.d("");
        try {
            int trackCount = mediaExtractor.getTrackCount();
            // Rotation defaults to 0 when the matching track has no rotation key. Only the first
            // matching track is used, because the method returns right after it.
            int rotation = 0;
            for (int track = 0; track < trackCount; track++) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(track);
                String mime = trackFormat.getString(SG.d(""));
                if (mime != null && mime.startsWith(SG.d(""))) {
                    if (trackFormat.containsKey(rotationKey)) {
                        rotation = trackFormat.getInteger(rotationKey);
                    }
                    int width = videoInfo.sourceHeight;
                    int height = videoInfo.sourceWidth;
                    // Width starts as sourceHeight and height as sourceWidth, and they are swapped
                    // back unless the rotation is 90 or 270. For example, a 1920x1080 source stays
                    // 1920x1080 at 0 and becomes 1080x1920 at 90.
                    if (rotation != 90 && rotation != 270) {
                        int swap = width;
                        width = height;
                        height = swap;
                    }
                    videoInfo.width = width;
                    videoInfo.height = height;
                    videoInfo.rotation = rotation;
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception from the extractor is logged with its stack trace and not rethrown, so
            // callers can't tell a failure from a missing track.
            Log.e(SG.d(""), SG.d(""), e);
        }
    }
}
