/*
 * Turns an integer error code into feedback for the user, either as a modal AlertDialog inside an
 * ErrorDialogFragment or as a status-bar notification. On the dialog path, createErrorDialog picks
 * the theme, message, button and title from the code, then showErrorDialog clears the dialog's own
 * listeners and hands it to the fragment. showDialogForActivity and showDialogWithCallback differ
 * only in what the positive button's ActivityLauncher gets. showErrorNotification fills a
 * NotificationBuilder field by field, makes sure the channel exists on API 26 and later, assembles
 * a platform Notification and posts it under one of two ids.
 */
package app.compat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import app.util.DeviceFeatures;

import com.apkhardener.SG;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.yantu.jianshuyuedu.R;

import app.camera3.Utils;

import java.util.ArrayList;

import app.activity.ChannelLookup;

import app.bridge2.LifecycleFragment;

import app.connection.Preconditions;

import app.connection.ActivityLauncher;

import app.connection.ErrorStrings;

import app.notify.NotificationAction;
import app.notify.NotificationBuilder;

import app.platform.NotificationAssembler;

import app.style.ExpandedTextStyle;

public final class ErrorHandler extends AvailabilityChecker {
    public static final Object lock;
    public static final ErrorHandler INSTANCE;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        lock = new Object();
        INSTANCE = new ErrorHandler();
    }

    public static AlertDialog createErrorDialog(Activity activity, int i, ActivityLauncher dialogRedirect, DialogInterface.OnCancelListener onCancelListener) {
    int i1 = SG.OP;
    if (i1 == 0) {
        int i2 = i1 + 1;
    }
    AlertDialog.Builder builder = null;
    // Code 0 skips all building and returns null, and both show methods then display nothing.
    if (i != 0) {
        TypedValue typedValue = new TypedValue();
        // The entry name of the theme's alertDialogTheme is compared with a fixed string; on a
        // match the builder gets theme id 5, otherwise the activity's own theme.
        activity.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        String resourceEntryName = activity.getResources().getResourceEntryName(typedValue.resourceId);
        if (SG.d("").equals(resourceEntryName)) {
            builder = new AlertDialog.Builder(activity, 5);
        }
        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
        }
        builder.setMessage(ErrorStrings.getErrorMessage(activity, i));
        if (onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        Resources resources = activity.getResources();
        // The button label depends on the code: 1 gives the install string, 2 update, 3 enable,
        // and any other code the platform OK string. For example, code 3 shows the enable label.
        String string = i != 1 ? i != 2 ? i != 3 ? resources.getString(android.R.string.ok) : resources.getString(R.string.common_google_play_services_enable_button) : resources.getString(R.string.common_google_play_services_update_button) : resources.getString(R.string.common_google_play_services_install_button);
        if (string != null) {
            builder.setPositiveButton(string, dialogRedirect);
        }
        String title = ErrorStrings.getErrorTitle(activity, i);
        if (title != null) {
            builder.setTitle(title);
        }
        // The warning is logged with a new IllegalArgumentException so that the log entry carries
        // the caller's stack trace.
        String concatIntString = Utils.concatIntString(i, SG.d(""));
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
        Log.w(SG.d(""), concatIntString, illegalArgumentException);
        return builder.create();
    }
    return null;
}

    /**
     * DialogFragment makes itself the dialog's cancel and dismiss listener, so the dialog's own
     * listeners are cleared and the caller's cancel listener is kept in the fragment, which passes
     * it on from onCancel; str becomes the fragment tag.
     */
    public static void showErrorDialog(Activity activity, AlertDialog alertDialog, String str, DialogInterface.OnCancelListener onCancelListener) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment(0);
        Preconditions.checkNotNullWithMessage(SG.d(""), alertDialog);
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(null);
        errorDialogFragment.dialog = alertDialog;
        if (onCancelListener != null) {
            errorDialogFragment.cancelListener = onCancelListener;
        }
        errorDialogFragment.show(fragmentManager, str);
    }

    /**
     * The superclass builds the resolution intent for the code, and the positive button starts it
     * through an ActivityLauncher bound to the activity with mode 0. The same GoogleApiActivity
     * also acts as the cancel listener.
     */
    public final void showDialogForActivity(GoogleApiActivity activity, int errorCode, GoogleApiActivity dialog) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        Intent errorIntent = super.getResolutionIntent(errorCode, activity, "");
        AlertDialog errorDialog = createErrorDialog(activity, errorCode, new ActivityLauncher(errorIntent, activity, 0), dialog);
        if (errorDialog == null) {
            return;
        }
        showErrorDialog(activity, errorDialog, SG.d(""), dialog);
    }

    public final void showErrorNotification(Context context, int errorCode, PendingIntent pendingIntent) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        String concatWithInt = Utils.concatWithInt(SG.d(""), SG.d(""), errorCode);
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
        Log.w(SG.d(""), concatWithInt, illegalArgumentException);
        // Code 18 posts nothing here; instead message 1 goes to an ErrorResolutionHandler with a
        // delay of 120000 ms, which is two minutes.
        if (errorCode == 18) {
            new ErrorResolutionHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
            return;
        }
        // Without a PendingIntent nothing is posted; code 6 also logs a warning first.
        if (pendingIntent == null) {
            if (errorCode == 6) {
                Log.w(SG.d(""), SG.d(""));
                return;
            }
            return;
        }
        // Code 6 looks up its title by a fixed key, and other codes look it up by code; a null
        // title falls back to the ticker string.
        String title = errorCode == 6 ? ErrorStrings.getTitle(context, SG.d("")) : ErrorStrings.getErrorTitle(context, errorCode);
        if (title == null) {
            title = context.getResources().getString(R.string.common_google_play_services_notification_ticker);
        }
        // Codes 6 and 19 get a formatted message that includes the app label; every other code
        // uses its own message.
        String message = (errorCode == 6 || errorCode == 19) ? ErrorStrings.formatMessage(context, SG.d(""), ErrorStrings.getAppLabel(context)) : ErrorStrings.getErrorMessage(context, errorCode);
        Resources resources = context.getResources();
        Object systemService = context.getSystemService(SG.d(""));
        Preconditions.checkNotNull(systemService);
        NotificationManager notificationManager = (NotificationManager) systemService;
        // localOnly is set twice, and the later true is the value that holds.
        NotificationBuilder notificationBuilder = new NotificationBuilder();
        notificationBuilder.actions = new ArrayList();
        notificationBuilder.hiddenActions = new ArrayList();
        notificationBuilder.personList = new ArrayList();
        notificationBuilder.showWhen = true;
        notificationBuilder.localOnly = false;
        Notification notification = new Notification();
        notificationBuilder.notification = notification;
        notificationBuilder.context = context;
        notificationBuilder.channelId = null;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        notificationBuilder.priority = 0;
        notificationBuilder.extraPeople = new ArrayList();
        notificationBuilder.generatedActionsAllowed = true;
        notificationBuilder.localOnly = true;
        notification.flags |= 16;
        notificationBuilder.contentTitle = NotificationBuilder.toCharSequence(title);
        ExpandedTextStyle textStyle = new ExpandedTextStyle();
        textStyle.bigText = NotificationBuilder.toCharSequence(message);
        notificationBuilder.setStyle(textStyle);
        PackageManager packageManager = context.getPackageManager();
        // The feature flag is computed once from hasSystemFeature and kept in a static Boolean, so
        // later calls skip the PackageManager query.
        if (DeviceFeatures.featureAvailable == null) {
            DeviceFeatures.featureAvailable = Boolean.valueOf(packageManager.hasSystemFeature(""));
        }
        // With the feature present, the notification uses the app icon and priority 2, and the
        // intent becomes an action button when canOpenOnPhone holds, otherwise the content intent.
        // Without it, a warning icon, ticker, content text and content intent are used.
        if (DeviceFeatures.featureAvailable.booleanValue()) {
            notification.icon = context.getApplicationInfo().icon;
            notificationBuilder.priority = 2;
            if (DeviceFeatures.canOpenOnPhone(context)) {
                notificationBuilder.actions.add(new NotificationAction(resources.getString(R.string.common_open_on_phone), pendingIntent));
            } else {
                notificationBuilder.contentIntent = pendingIntent;
            }
        } else {
            notification.icon = android.R.drawable.stat_sys_warning;
            notification.tickerText = NotificationBuilder.toCharSequence(resources.getString(R.string.common_google_play_services_notification_ticker));
            notification.when = System.currentTimeMillis();
            notificationBuilder.contentIntent = pendingIntent;
            notificationBuilder.contentText = NotificationBuilder.toCharSequence(message);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Calling createNotificationChannel again with an existing channel updates its name, so a
        // changed localized string is applied; an unchanged name skips that call.
        if (sdkInt >= 26) {
            Preconditions.checkStateNoMessage(sdkInt >= 26);
            synchronized (lock) {
            }
            NotificationChannel channel = ChannelLookup.getChannel(notificationManager);
            String string = context.getResources().getString(R.string.common_google_play_services_notification_channel_name);
            if (channel == null) {
                notificationManager.createNotificationChannel(PlatformHelper.createNotificationChannel(string));
            } else if (!string.contentEquals(channel.getName())) {
                channel.setName(string);
                notificationManager.createNotificationChannel(channel);
            }
            notificationBuilder.channelId = "";
        }
        // The assembler exposes the platform Notification.Builder and the source
        // NotificationBuilder, and the big-text style is applied to the platform builder so the
        // expanded view shows the whole message.
        NotificationAssembler assembler = new NotificationAssembler(notificationBuilder);
        Notification.Builder builder = (Notification.Builder) assembler.platformBuilder;
        NotificationBuilder sourceBuilder = (NotificationBuilder) assembler.source;
        ExpandedTextStyle style = sourceBuilder.style;
        if (style != null) {
            new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText((CharSequence) style.bigText);
        }
        Notification build = sdkInt >= 26 ? builder.build() : builder.build();
        if (style != null) {
            sourceBuilder.style.getClass();
        }
        BaseBundle extras;
        if (style != null && (extras = build.extras) != null) {
            String value = SG.d("");
            extras.putString(SG.d(""), value);
        }
        int notificationId;
        // notify replaces any notification already posted under the same id. Codes 1, 2 and 3
        // share id 10436 and clear ErrorNotificationState.pending, so a code 2 notice replaces an
        // earlier code 1 notice, while code 6 goes to 39789.
        if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
            ErrorNotificationState.pending.set(false);
            notificationId = 10436;
        } else {
            notificationId = 39789;
        }
        notificationManager.notify(notificationId, build);
    }

    /**
     * Same as showDialogForActivity, except the ActivityLauncher is bound to the LifecycleFragment
     * with mode 1.
     */
    public final void showDialogWithCallback(Activity activity, LifecycleFragment fragment, int errorCode, DialogInterface.OnCancelListener dialog) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        Intent errorIntent = super.getResolutionIntent(errorCode, activity, "");
        AlertDialog errorDialog = createErrorDialog(activity, errorCode, new ActivityLauncher(errorIntent, fragment, 1), dialog);
        if (errorDialog == null) {
            return;
        }
        showErrorDialog(activity, errorDialog, SG.d(""), dialog);
    }

}
