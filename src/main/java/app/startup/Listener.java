package app.startup;

/**
 * Hears how a startup step ended.
 */
public interface Listener {
    void onSuccess(Object entity);

    void onError(Exception error);
}
