/*
 * Polls a sensor manager once a second on a background timer until it has more than one reading.
 * It then serializes the caller's map to JSON, encrypts it through DataOuterCase and posts the
 * Base64 text as a form field to a fixed endpoint. The timer stops after the first upload attempt,
 * or after eleven ticks without enough readings. The HTTP call is enqueued through
 * PapayaSocialGameEngineNetworkBridge, so it runs asynchronously and its outcome is only logged.
 */
package com.jalvedex.app.basic;

import android.annotation.SuppressLint;
import android.util.Log;

import com.jalvedex.app.UMataData;
import com.jalvedex.app.attr.sensors.AFSensorManager;
import com.jalvedex.app.common.DataOuterCase;
import com.jalvedex.app.common.Loggers;
import com.safedk.android.internal.partials.PapayaSocialGameEngineNetworkBridge;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class MainModel {

    private int count=0;
    public MainModel() {

    }

    @SuppressLint("CheckResult")
    public void doUploadEncryptionData(UMataData uMataData, AFSensorManager sensorManager, final Map<String, Object> sensordata) {
        // The counter is an instance field, so it is reset here to give each call its own run of
        // attempts.
        count=0;
        // The task first runs after 1000 ms and then every 1000 ms on the timer's own thread.
        final Timer timer = new Timer("pp");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Post-increment compares the old value: ticks with count 0 through 10 proceed,
                // and the twelfth tick (count 11) cancels, about twelve seconds after the call.
                if(count++>10){
                    timer.cancel();
                    return;
                }
                // Returns null until the manager holds more than one reading, so the timer simply
                // ticks again.
                Map<String,Object> map=loadSensorsData(sensorManager,sensordata);
                if (map!=null){
                    try {
                        // When non-null, map is the same object as sensordata with the "sensor"
                        // list added, so serializing sensordata includes the readings.
                        String data = DataOuterCase.getInstance("ENCRYPTION_PASSWORD_PLACEHOLDER").encrypt(new JSONObject(sensordata).toString());
                        doUploadData(data);
                    }catch (Exception e){
                        Log.e("转成Json异常",e.getMessage());
                    }
                    // Cancelled after the attempt whether or not encryption succeeded, so each
                    // call uploads at most once.
                    timer.cancel();
                }
            }
        },1000,1000);
    }

    /**
     * Starts tracking on first use and adds the readings to the caller's map in place, returning
     * that same map only when there are at least two readings.
     */
    private Map<String,Object> loadSensorsData(final AFSensorManager sensorManager,Map<String,Object> sensordata){
        if(!sensorManager.mStarted) {
            sensorManager.startNewTracking();
        }
        List afdata = sensorManager.getAFData();
        if(afdata.size()>1) {
            sensordata.put("sensor", afdata);
            return sensordata;
        }else {
            return null;
        }
    }

    /**
     * Builds a new client per upload and sends the encrypted text as a single "data" form field.
     */
    private void doUploadData(String data){
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("data", data);
        Request request = new Request.Builder().url("https://dc.upload-service.example/api/v1/anddata")
                .post(builder.build()).build();
        Call call = client.newCall(request);
        // Both callbacks only log; the response body is never read.
        PapayaSocialGameEngineNetworkBridge.okhttp3CallEnqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Loggers.printI("数据上报发生异常。。。。");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Loggers.printI("数据上报完成。。。。。");
            }
        });
    }

}
