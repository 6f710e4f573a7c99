// Stand-in for the keep-alive library's start/stop callback.
package modules.keepalive.service.config;

public interface KeepAliveCallback {
    void onStart();

    void onStop();
}
