/*
 * Reads the Google Play install referrer, stores it in shared preferences and asks UserManager to
 * submit it. connect builds a client and starts an asynchronous connection. On an OK result, the
 * shared listener fetches the referrer through that same client, saves it, and only then closes
 * the connection. Other setup results and disconnects are only logged. The client lives in this
 * singleton's field, so the listener and fetchReferrer work on whichever client connect built
 * last.
 */
package com.zlw.read.anime.receiver;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zlw.read.anime.data.UserManager;

public class InstallReferrerManager {

    public static InstallReferrerManager instance;

    /**
     * Creates the shared instance lazily on the first call, and returns that same instance
     * afterwards.
     */
    public static InstallReferrerManager getInstance() {
        if (instance == null) {
            instance = new InstallReferrerManager();
        }
        return instance;
    }

    public InstallReferrerClient referrerClient;

    public InstallReferrerStateListener stateListener = new InstallReferrerStateListener() {
        @Override
        public void onInstallReferrerSetupFinished(int responseCode) {
            switch (responseCode) {
                case InstallReferrerClient.InstallReferrerResponse.OK:
                    // Connection established.
                    LogUtils.a("与谷歌商店连接成功");
                    // The referrer is read synchronously while the connection is still open, so
                    // endConnection has to come after fetchReferrer.
                    fetchReferrer();
                    if (referrerClient != null) {
                        referrerClient.endConnection();
                    }
                    break;
                case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                    // API not available on the current Play Store app.
                    LogUtils.a("与谷歌商店连接失败败："+"API not available on the current Play Store app");
                    break;
                case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                    // Connection could not be established.
                    LogUtils.a("InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE");
                    break;
            }
        }

        @Override
        public void onInstallReferrerServiceDisconnected() {
            LogUtils.a("onInstallReferrerServiceDisconnected()");
        }
    };

    /**
     * connect to google play
     */
    public void connect(Context context) {
        // A device without the Play Store reports -1 from getPlayStoreVersionCode, so it also
        // returns here without connecting.
        if(getPlayStoreVersionCode(context)<80837300){
            // Play Store too old for the referrer API
            return;
        }
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(stateListener);
    }

    public static int getPlayStoreVersionCode(Context context) {
        int versionCode = -1;
        try {
            // The version code comes from the Play Store package info; if that package is not
            // found, the caught exception leaves the result at -1.
            versionCode = context.getPackageManager().getPackageInfo("com.android.vending", 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public final void fetchReferrer() {
        try {
            // Requires referrerClient to be connected; a RemoteException is only printed, so
            // nothing is saved in that case.
            ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
            String referrerUrl = referrerDetails.getInstallReferrer();
            saveReferrer(referrerUrl);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    public final void saveReferrer(String url) {
        SPUtils.getInstance().put("REFERRER", url);
        UserManager.getInstance().submitReferrer();
    }
}
