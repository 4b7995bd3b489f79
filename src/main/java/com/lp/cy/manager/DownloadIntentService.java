/*
 * Downloads a file named by an intent into a fixed external-storage folder as an .mp3 and shows
 * progress in a notification. onHandleIntent runs on the IntentService worker thread, one intent
 * at a time. It sets the target path from the fileName extra and calls downloadFile with the
 * fileUrl extra. downloadFile follows one https redirect by hand, checks that the path stays
 * inside the folder, streams the body to disk and posts a DownloadEvent carrying the file name
 * when done. onDestroy cancels the notification.
 */
package com.lp.cy.manager;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;

import com.lp.cy.R;
import com.lp.cy.event.DownloadEvent;
import com.lp.cy.tools.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.EventBus;

/**
 * Function: 下载文件
 */
public class DownloadIntentService extends IntentService {
    private static final String TAG = "DownloadIntentService";
    private NotificationManager notificationManager;

    //=============android 8.0创建通知适配 start================
    private static final String CHANNEL_DOWNLOAD_APK_ID = "cy_channel_id_download";
    private static final String CHANNEL_DOWNLOAD_APK_NAME = "cy_download_apk_channel";
    //android 8.0创建通知适配 end
    @SuppressLint("SdCardPath")
    private static final String savePath = Environment.getExternalStorageDirectory() + "/chengyue/download/";
    public String saveFileName ;
    private String fileName;

    public DownloadIntentService() {
        super(TAG);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent.getStringExtra("fileName")!=null){
            fileName=intent.getStringExtra("fileName");
            // If fileName is absent, saveFileName keeps the value from an earlier intent or stays
            // null. With null, new File throws inside downloadFile, where the catch only prints
            // it.
            saveFileName=savePath+fileName+".mp3";
        }
        if(intent.getStringExtra("fileUrl")!=null){
            downloadFile(intent.getStringExtra("fileUrl"));
        }
    }

    private void downloadFile(String fileUrl) {
        int downLoadFileSize;
        try {
            HttpURLConnection conn = null;
            conn = (HttpURLConnection) new URL(fileUrl).openConnection();
            conn.connect();
            // HttpURLConnection does not follow a redirect that changes protocol, so a Location
            // header containing https is opened as a second connection. Otherwise the first
            // connection's stream is read.
            String url = conn.getHeaderField("Location");
            InputStream inputStream = null;
            if (CommonUtils.isNotBlank(url) && url.contains("https")) {
                conn.disconnect();
                HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
                connection.connect();
                downLoadFileSize = connection.getContentLength();
                inputStream = connection.getInputStream();
            } else {
                // Content length is -1 when the server sends none, which later turns off progress
                // updates.
                downLoadFileSize = conn.getContentLength();
                inputStream = conn.getInputStream();
            }
            File fileDir = new File(savePath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
                File file = new File(saveFileName);
                // A name such as ../x resolves outside the folder. In that case the stream is
                // closed, and the IOException ends in the catch below with nothing written.
                if (!isInsideDir(fileDir, file)) {
                    inputStream.close();
                    throw new IOException("Invalid file name: " + fileName);
                }
                FileOutputStream fos = null;
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // On Android 8.0 and later the channel must exist before notify. Id 0 is reused
                // for every update and for cancel.
                createChannel();
                final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_DOWNLOAD_APK_ID);
                builder.setAutoCancel(true).setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher)
                        .setTicker("橙乐文件下载").setContentTitle("橙乐文件下载").setContentText("下载进度");
                notificationManager.notify(0, builder.build());
                fos = new FileOutputStream(file);
                int readLength;
                byte[] bytes = new byte[1024];
                int i = 0;
                while (true) {
                    readLength = inputStream.read(bytes);
                    i += readLength;
                    if (downLoadFileSize > 0) {
                        // Percent of bytes read so far: for example, 524288 of 1048576 gives 0.5 *
                        // 100 = 50. One notification is posted per read of up to 1024 bytes.
                        builder.setProgress(100, (int) (i / (float) downLoadFileSize * 100), false);
                        notificationManager.notify(0, builder.build());
                    }
                    // read returns -1 at end of stream, so this check comes before the write and a
                    // negative length never reaches fos.write.
                    if (readLength <= 0) {
                        notificationManager.cancel(0);
                        DownloadEvent downloadEvent=new DownloadEvent();
                        downloadEvent.setMsg(fileName);
                        EventBus.getDefault().post(downloadEvent);
                        fos.close();
                        inputStream.close();
                        break;
                    }
                    fos.write(bytes, 0, readLength);
                }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath() + File.separator;
        // The trailing separator keeps a sibling folder whose name starts with the same text, such
        // as download2, from passing.
        return file.getCanonicalPath().startsWith(dirPath);
    }

    private void createChannel() {
        // Channels exist only from API 26; on older versions the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nc = new NotificationChannel(CHANNEL_DOWNLOAD_APK_ID, CHANNEL_DOWNLOAD_APK_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            nc.canBypassDnd();
            nc.setBypassDnd(true);
            nc.setDescription("橙乐文件下载");
            nc.enableVibration(false);
            nc.setVibrationPattern(new long[]{0});
            notificationManager.createNotificationChannel(nc);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // notificationManager stays null when no download reached the notification step, as when
        // fileUrl was missing.
        if (notificationManager != null) {
            notificationManager.cancel(0);
        }
    }
}
