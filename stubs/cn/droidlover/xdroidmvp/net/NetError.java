// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.net;

/**
 * A failed request as handed to NetProvider.handleError and ApiSubscriber.onFail. getMessage() is
 * the message of the wrapped Throwable, which is kept as the cause.
 */
public class NetError extends Exception {

    public NetError(Throwable exception) {
        super(exception.getMessage(), exception);
    }
}
