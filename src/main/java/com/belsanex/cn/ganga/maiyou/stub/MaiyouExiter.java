/*
 * Provides no exit dialog of its own: it tells a non-null listener that no exiter is provided,
 * which leaves the exit flow to the caller.
 */
package com.belsanex.cn.ganga.maiyou.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public final class MaiyouExiter implements IExiter
{
    @Override
    public final void exit(Activity context, SFOnlineExitListener listener)
    {
    	if(listener != null)
    	{
    		listener.onNoExiterProvide();
    	}
        
    }
}
