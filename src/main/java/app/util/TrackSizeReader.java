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
        String decode = SG.d("");
        try {
            int trackCount = mediaExtractor.getTrackCount();
            int i = 0;
            for (int i2 = 0; i2 < trackCount; i2++) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(i2);
                String string = trackFormat.getString(SG.d(""));
                if (string != null && string.startsWith(SG.d(""))) {
                    if (trackFormat.containsKey(decode)) {
                        i = trackFormat.getInteger(decode);
                    }
                    int i3 = videoInfo.sourceHeight;
                    int i4 = videoInfo.sourceWidth;
                    if (i != 90 && i != 270) {
                        int swap = i3;
                        i3 = i4;
                        i4 = swap;
                    }
                    videoInfo.width = i3;
                    videoInfo.height = i4;
                    videoInfo.rotation = i;
                    return;
                }
            }
        } catch (Exception e) {
            Log.e(SG.d(""), SG.d(""), e);
        }
    }
}
