/*
 * Client built on BaseApiClient that also acts as a RequestFactory. Its static API value is a
 * CameraHub made from a ClientBuilder and a DataSink. buildRequest wraps a ServiceList in a
 * TaggedHandler, builds a request with a single scope, and passes it to execute. The constructor
 * forwards its arguments to BaseApiClient unchanged.
 */
package app.client;

import android.content.Context;

import app.activity.RequestBuilder;
import app.api.BaseApiClient;
import app.api.InstanceHolder;
import app.api.MainHandlerHolder;
import app.bridge.CameraHub;
import app.compat.TimedKey;
import app.connection.RequestFactory;
import app.connection.ServiceList;
import app.signin.ClientBuilder;
import data.DataSink;
import app.parcel.ScopeConstants;
import app.plugin.TaggedHandler;
import app.tasks.TaskImpl;

import com.apkhardener.SG;

public final class ApiClient extends BaseApiClient implements RequestFactory {
    public static final CameraHub API;

    static {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // Built once at class load, so every ApiClient refers to the same CameraHub through API.
        DataSink dataSink = new DataSink(8);
        ClientBuilder clientBuilder = new ClientBuilder(2);
        API = new CameraHub(SG.d(""), clientBuilder, dataSink);
    }

    @Override
    public final TaskImpl buildRequest(ServiceList list) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        RequestBuilder builder = new RequestBuilder();
        // The request gets level 0, the single FIRST_SCOPE and enabled turned off. The built
        // request goes to execute with 2 as its first argument.
        builder.level = 0;
        builder.scopes = new TimedKey[]{ScopeConstants.FIRST_SCOPE};
        builder.enabled = false;
        // The handler carries the caller's ServiceList, tagged with 8.
        builder.handler = new TaggedHandler(8, list);
        return this.execute(2, builder.build());
    }

    public ApiClient(Context context, CameraHub api, InstanceHolder options, MainHandlerHolder settings) {
        super(context, api, options, settings);
    }
}
