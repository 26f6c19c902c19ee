/*
 * Opens MainControll for a result and, once a REQ_FINISH result comes back, ends the whole
 * process.
 */
package com.lge.media.lgbluetoothremote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StartActivity extends Activity implements Define
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Intent intent = new Intent(this,MainControll.class);		
		
		// CLEAR_TOP with SINGLE_TOP reuses a MainControll already on the stack instead of adding
		// another.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivityForResult(intent,REQ_FINISH);
		
	}
    public void onActivityResult(int requestCode,int resultCode, Intent data) 
    {  
    	switch(requestCode)
     	{
    	// The result code is not checked, so even a cancelled MainControll ends the app.
    	case REQ_FINISH:    // MainControll로부터 온 Result            
    		finish();
    	  break;    
    	}
    }
    
    @Override
    public void finish()
    {
    	// System.exit never returns normally, so super.finish below is not reached.
    	System.exit(0);
    	super.finish();
    }
}
