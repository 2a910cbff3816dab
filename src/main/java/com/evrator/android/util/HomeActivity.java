/*
 * Shows the home web page only once storage read and write permissions are held.
 * WebActivity.onCreate calls handleIntent, which here checks both permissions. If both are
 * granted, it defers to the base class, which loads the page. If not, it requests them with code
 * 1, and onRequestPermissionsResult either reloads through onNewIntent when all are granted or
 * shows an alert whose callback exits the app. The back key first steps back through web history,
 * then needs a second press within 5000 ms to finish.
 */
package com.evrator.android.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.widget.Toast;

public class HomeActivity extends WebActivity {
	private static final String TAG="l";
	protected CoreApplication config=CoreApplication.getInstance();
	/**
	 * Starting at 0 makes the first back press always show the toast, because the current time
	 * minus 0 is far above 5000.
	 */
	private long lastBackPressTime=0;
	
	@Override
	public final void handleIntent(){
		// Both permissions are checked and requested together, so one missing permission triggers
		// a request for the pair.
		String[] permissions = {
		        Manifest.permission.READ_EXTERNAL_STORAGE,
		        Manifest.permission.WRITE_EXTERNAL_STORAGE
		};
		boolean isGranted=true;
		// Stops at the first permission not granted; one denial is enough to block loading.
		for(String permission:permissions){
			if(ContextCompat.checkSelfPermission(this,permission) != PackageManager.PERMISSION_GRANTED) {
				isGranted=false;
				break;

			}
		}
		if(!isGranted) {
			// Request code 1 must match case 1 in onRequestPermissionsResult, or the grant result
			// would not restart loading.
			ActivityCompat.requestPermissions(this,
					permissions, 1);
		}

		// When permissions are missing, nothing loads here; loading waits for
		// onRequestPermissionsResult.
		if(isGranted) {
			super.handleIntent();
		}
	}
	// Back goes back in the page history first; otherwise a second press within 5 seconds exits.
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
        	if(canGoBackInWeb()){
				webView.goBack();
				return true;
			}
        	
        	 // The gap must exceed 5000 ms to count as a first press. A press at 10000 shows the
        	 // toast and stores 10000. A press at 13000 gives 3000, so the activity finishes. A
        	 // press at 16000 instead gives 6000, which shows the toast again.
        	 if (System.currentTimeMillis() - lastBackPressTime > 5000) {
             	Toast.makeText(getApplicationContext(), LocaleHelper.pickLocalized("再按一次退出程序", "Press one more time to exit"), Toast.LENGTH_SHORT).show();
             	lastBackPressTime = System.currentTimeMillis();
             } else {
             	finish();
             }
             // The back event is consumed in both branches, so the base class never handles it
             // here.
             return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[], int[] grantResults) {
		switch (requestCode) {
			case 1: {
				// If request is cancelled, the result arrays are empty.
				boolean grantedAll=grantResults.length>0;
				for(int result:grantResults){
					if(result !=PackageManager.PERMISSION_GRANTED){

						grantedAll=false;break;
					}
				}
				if (!grantedAll) {
					AppUtils.showAlertDialog(HomeActivity.this,LocaleHelper.pickLocalized("该应用需要存储的读写权限，请重新打开应用授予权限，或者重装应用后授予。","The app requires read and write permissions of the storage. Please reopen the app to grant these permissions, or reinstall to grant."),new FinishCallback() {
						@Override
						public final void onFinish() {
							// The alert's only way out exits the whole app rather than leaving a
							// blank page.
							AppUtils.exitApp(HomeActivity.this);
						}
					});
				} else {
					// Loads through onNewIntent with the launch intent directly, skipping
					// handleIntent, so permissions are not checked again.
					onNewIntent(getIntent());
				}
				// Returning here keeps the base class from also handling request code 1.
				return;
			}


			default:
				break;
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
