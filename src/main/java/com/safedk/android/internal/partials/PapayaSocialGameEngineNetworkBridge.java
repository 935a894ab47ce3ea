/*
 * Records each OkHttp request in NetworkBridge.b, keyed by the identity hash of the Request
 * object, and then enqueues the call with the caller's callback. An existing record under the same
 * key receives the URL through a; otherwise a new record is made with the package prefix and the
 * URL. Any error while recording is logged and ignored.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

/*
 * Records HTTP request details before enqueueing the call
 */
public class PapayaSocialGameEngineNetworkBridge {

    public static void  okhttp3CallEnqueue(Call targetInstance, Callback responseCallback) {
        Logger.d("PapayaSocialGameEngineNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/PapayaSocialGameEngineNetworkBridge;->okhttp3CallEnqueue(Lokhttp3/Call;Lokhttp3/Callback;)V");
        try{
            Request request = targetInstance.request();
            // The identity hash depends on the Request object, not its contents, so only the same
            // instance maps to the same record.
            int requestID = System.identityHashCode(request);
            String urlString = request.url().toString();

            NetworkBridge.RequestInfo requestInfo = NetworkBridge.b.get(requestID);
            if(requestInfo == null){
                requestInfo = new NetworkBridge.RequestInfo("com.jalvedex",urlString);
            }else{
                requestInfo.a(urlString);
            }
            NetworkBridge.b.put(requestID,requestInfo);
            Logger.d("SafeDKNetwork","retrofitokhttp3Call_enqueue request id:"+requestID+", RequestInfo:"+requestInfo);
        }catch(Throwable e){
            Logger.d("SafeDKNetwork","retrofit|okhttp3.Call enqueue error "+e.getMessage());
        }

        // Placed outside the try so a failure while recording never stops the call from being
        // enqueued.
        targetInstance.enqueue(responseCallback);
    }

}
