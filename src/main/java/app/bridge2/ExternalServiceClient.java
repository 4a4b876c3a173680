package app.bridge2;

import app.api.ApiClient;

/** A client of a service outside Play Services; such clients take no attribution tag. */
public abstract class ExternalServiceClient implements ApiClient {
}
