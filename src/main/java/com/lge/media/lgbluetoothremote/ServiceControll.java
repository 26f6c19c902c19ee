/*
 * On each start command, relaunches the app's UI only when neither MainControll nor ListControll
 * holds a context, picking the screen from the AutoConnect preference, then stops itself. Binding
 * is refused, and a nested thread polls the shared mQuit flag.
 */
package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class ServiceControll extends Service implements Define
{
	FileInOut fileinout = new FileInOut();
	boolean mQuit;
	
	@Override
	public IBinder onBind(Intent arg0) 
	{
		return null;
	}

	@Override
    public int onStartCommand(Intent intent, int flags, int startId) 
	{	
		mQuit = false;

		if((Activity)MainControll.mContext==null && (Activity)ListControll.mContext==null)
		{			
			if(fileinout.getIntSharedPreference(this,"AutoConnect")==1)	//자동 접속을 시작하라는 정보를 받았을때
			{
				Intent i = new Intent(this, Auto_Connect.class);
		    	// A service is not an activity context, so starting an activity from it needs
		    	// FLAG_ACTIVITY_NEW_TASK.
		    	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);			
				startActivity(i);				
			}else
			if(fileinout.getIntSharedPreference(this,"AutoConnect")==2)	//앱을 런처 방식으로 시작하라는 정보를 받았을때
			{				
				ComponentName compeName = new ComponentName(getPackageName(), StartActivity.class.getName());
				Intent intents = new Intent(Intent.ACTION_MAIN);
				intents.addCategory(Intent.CATEGORY_LAUNCHER);
				intents.setComponent(compeName);
				intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intents);				
			}
		}
		
		// Stops this same service right after the launch decision, so each start is a one-shot
		// check.
		ComponentName cn = new ComponentName(getPackageName(), ServiceControll.class.getName());
		stopService(new Intent().setComponent(cn));
		
		return super.onStartCommand(intent, flags, startId);
    }
	
    class ServiceThread extends Thread 
    {
		ServiceControll mParent;
		Handler mHandler;
		
		public ServiceThread(ServiceControll parent, Handler h) 
		{
			mParent = parent;
			mHandler = h;
		}
		
		public void run() 
		{
			// mQuit is the outer service's field, reset by onStartCommand, so the loop ends within
			// about five seconds of it turning true.
			while(!mQuit)
			{
				try 
				{
					sleep(5000); //mQuit가 설정될 때까지 5초마다 대기
				} catch (Exception e) {}			
			}
		}
   }
}
