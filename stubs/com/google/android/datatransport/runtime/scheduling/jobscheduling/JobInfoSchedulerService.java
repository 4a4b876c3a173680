// Stands in for datatransport's JobInfoSchedulerService (transport-runtime): the job service that
// runs a scheduled upload of one context through the transport's uploader.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;
import android.util.Base64;

import app.sync.Hub;
import app.sync.QueryCriteria;

import priority.Priority;

/**
 * Rebuilds the transport context from the job extras, then uploads through the hub's uploader,
 * finishing the job on its callback.
 */
public class JobInfoSchedulerService extends JobService {
    public static final String ATTEMPT = "attemptNumber";
    public static final String BACKEND = "backendName";
    public static final String PRIORITY = "priority";
    public static final String EXTRAS = "extras";

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        String data = extras.getString(EXTRAS);
        QueryCriteria transportContext = new QueryCriteria(extras.getString(BACKEND),
                data == null ? null : Base64.decode(data, Base64.DEFAULT),
                Priority.values()[extras.getInt(PRIORITY)]);
        Hub.init(getApplicationContext());
        Hub.getInstance().uploader.upload(transportContext, extras.getInt(ATTEMPT), () -> jobFinished(params, false));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
