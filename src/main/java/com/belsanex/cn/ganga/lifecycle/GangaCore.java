/*
 * Central singleton that routes game SDK calls to channel implementations found by reflection.
 * Lifecycle, init, login, logout, exit and pay requests are wrapped in runnables and posted to the
 * activity's UI thread, and those runnables call back into the package-private getters here. The
 * adapter factory and the pay-extend, init-listener, expand and pay-result-expand implementations
 * are each found by reading a class name from a static method of a config class, instantiating it
 * with its no-argument constructor and caching it in a field. The object registers itself as the
 * user manager's login listener, records the current user in LoginState and forwards each login
 * event to the listener set through setLoginListener.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExpand;
import com.belsanex.cn.ganga.base.IInitListener;
import com.belsanex.cn.ganga.base.IPayExtend;
import com.belsanex.cn.ganga.base.IPayResultExpand;
import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.LoginInfo;
import com.belsanex.cn.ganga.base.PayExtendInfo;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.helper.SFPayResultExtendListener;
import com.belsanex.cn.ganga.proxy.adapter.AdapterProxy;
import com.belsanex.cn.ganga.utils.LogMessages;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class GangaCore implements SFOnlineLoginListener{
	/**
	 * Created lazily inside the synchronized getInstance, so concurrent first calls still share
	 * one object.
	 */
	private static GangaCore instance;
	private IAdapterFactory adapterFactory;
	private SFOnlineLoginListener loginListener;
	/**
	 * Set to true by getAdapterFactory when the configured factory name matches one configured
	 * value; while true, loadSdk and invokePlugin do nothing.
	 */
	private boolean skipLoad = false;
	Handler handler = null;
	private IPayExtend payExtendImpl;
	private IInitListener initListener;
	private IExpand expandImpl;
	private IPayResultExpand payResultExpand;
	
	public static synchronized GangaCore getInstance() {
		if (instance == null) {
			instance = new GangaCore();
		}
		return instance;
	}
	
	IActivityStub getActivityStub(Context context) {
		return getAdapterFactory(context).activityStub();
	}

	/**
	 * Returns at once. runOnUiThread runs the task immediately when called on the UI thread and
	 * otherwise posts it, so callers cannot assume creation has finished.
	 */
	public final void onCreate(Activity activity) {
		activity.runOnUiThread(new SdkCreateRunnable(this,activity));
	}

	/**
	 * The listener is registered before the plugin loads, so login callbacks from the user manager
	 * arrive at this object.
	 */
	final void onSdkCreated(Activity activity) {
		getUserManager(activity).setUserListener(activity, this);
		loadSdk(activity);
	}

	final void onSdkDestroyed(Activity activity) {
		// Clearing the shared user means later reads of LoginState see no logged-in user once the
		// SDK is torn down.
		LoginState.getInstance().user = null;
	}

	/**
	 * Package-visible so the lifecycle runnables log under the same tag.
	 */
	String tag = "sfwarning";
	/**
	 * Loads the plugin class by name from the activity's class loader and calls its static method
	 * that takes a Context, passing the activity. It then requires a named asset and ends the
	 * process with System.exit(0) when the asset is absent. A class or method that cannot be found
	 * raises an exception that the catch only logs, so in that case the asset check is skipped and
	 * the process keeps running.
	 */
	protected final void loadSdk(Activity activity){
		try {
			if (!skipLoad) {
				Class<?> pluginCoreClass = activity.getClassLoader().loadClass(
						IUtils.bytesToString(LogMessages.PLUGIN_CLASS));
				if (pluginCoreClass != null) {
					Method launchMethod = pluginCoreClass
							.getMethod(
									IUtils.bytesToString(LogMessages.PLUGIN_LOAD_METHOD),
									Context.class);
					
					if(launchMethod != null){
						// The receiver is null, so the looked-up method must be static or invoke
						// throws and the catch below logs it.
						launchMethod.invoke(null, activity);
						Log.w(tag, IUtils.bytesToString(LogMessages.PLUGIN_LOADED));
					}else{
						Log.w(tag, IUtils.bytesToString(LogMessages.LOAD_METHOD_MISSING));
					}
				} else {
					Log.w(tag, IUtils.bytesToString(LogMessages.PLUGIN_CLASS_MISSING));
					System.exit(0);
				}
				
				// Reached only after the plugin method returned normally; any earlier exception
				// jumps past this check.
				final boolean bAssets = checkAssets(activity);
				
				if(!bAssets){
					Log.w(tag, IUtils.bytesToString(LogMessages.ASSET_MISSING));
					System.exit(0);
				}
			}
			
		} catch (Exception e) {
			Log.w(tag, IUtils.bytesToString(LogMessages.LOAD_SDK_FAILED) + " e = "
					+ e.toString());
		}
	}
	
	/**
	 * Lists the configured assets directory and compares each entry with the configured asset
	 * name, ignoring case. It returns true on the first match and false when nothing matches or
	 * listing throws IOException.
	 */
	private boolean checkAssets(Activity activity){
		boolean bAssets = false;
		
		try {
			String[] assets = activity.getAssets().list(
					IUtils.bytesToString(LogMessages.ASSETS_DIR));
			for(int i = 0; i < assets.length; i++){
				String asset = assets[i];
				if(asset.equalsIgnoreCase(IUtils.bytesToString(LogMessages.ASSET_NAME))){
					bAssets = true;
					break;
				}
			}
		} catch (IOException e) {
			Log.w(tag, IUtils.bytesToString(LogMessages.ASSET_NAME) + " e =" + e.toString());
		}
		
		return bAssets;
	}
	
	
	/**
	 * Uses the same plugin class lookup as loadSdk but calls a different static method, does no
	 * asset check and logs nothing on success.
	 */
	protected final void invokePlugin(Activity activity) {
		try {
			if (!skipLoad) {
				Class<?> pluginCoreClass = activity.getClassLoader().loadClass(
						IUtils.bytesToString(LogMessages.PLUGIN_CLASS));
				if (pluginCoreClass != null) {
					Method launchMethod = pluginCoreClass
							.getMethod(
									IUtils.bytesToString(LogMessages.PLUGIN_INVOKE_METHOD),
									Context.class);
					
					if(launchMethod != null){
						launchMethod.invoke(null, activity);
					}else{
						Log.w(tag, IUtils.bytesToString(LogMessages.INVOKE_METHOD_MISSING));
					}
				} else {
					Log.w(tag, IUtils.bytesToString(LogMessages.PLUGIN_CLASS_MISSING));
					System.exit(0);
				}
			}
			
		} catch (Exception e) {
			Log.w(tag, IUtils.bytesToString(LogMessages.PLUGIN_INVOKE_METHOD) + " e =" + e.toString());
		}
	}
	
	/**
	 * Each lifecycle forwarder posts its own runnable to the UI thread and returns without waiting
	 * for it.
	 */
	public final void onStop(Activity activity) {
		activity.runOnUiThread(new SdkStopRunnable(this,activity));
	}

	public final void onResume(Activity activity) {
		activity.runOnUiThread(new SdkResumeRunnable(this,activity));
	}

	public final void onPause(Activity activity) {
		activity.runOnUiThread(new SdkPauseRunnable(this,activity));
	}

	public final void onStart(Activity activity) {
		activity.runOnUiThread(new SdkStartRunnable(this,activity));
	}

	public final void onDestroy(Activity activity) {
		activity.runOnUiThread(new SdkDestroyRunnable(this,activity));
	}

	IExiter getExiter(Context context) {
		return getAdapterFactory(context).exiter();
	}

	public final void exit(Activity activity, SFOnlineExitListener exitListener) {
		activity.runOnUiThread(new SdkExitRunnable(this, activity, exitListener));
	}

	ICharger getCharger(Context context) {
		return getAdapterFactory(context).charger();
	}

	/**
	 * Logs the arguments with "null" in place of null strings, packs them into a PayInfo and posts
	 * the charge. Note that PayInfo takes callbackUrl before callbackInfo. The context must be an
	 * Activity, or the cast throws ClassCastException on the calling thread before anything is
	 * posted.
	 */
	public final void charge(Context context, String itemName, int price,
			int count, String callbackInfo, String callbackUrl,
			SFOnlinePayResultListener listener) {
		Log.w(tag, IUtils.bytesToString(LogMessages.CHARGE) + " itemName = "
				+ (itemName != null ? itemName : "null") + " price = " + price
				+ " count = " + count);
		
		Log.w(tag, IUtils.bytesToString(LogMessages.CHARGE) + " callBackInfo = "
				+ (callbackInfo != null ? callbackInfo : "null") + " callBackUrl = "
				+ (callbackUrl != null ? callbackUrl : "null"));
		
		PayInfo payInfo = new PayInfo(itemName, price, count,
				callbackUrl, callbackInfo, listener);
		
		((Activity)context).runOnUiThread(new SdkChargeRunnable(this, context, payInfo));
		
	}

	/**
	 * Same flow as charge, with price first in the signature and a separate runnable type; the
	 * context must again be an Activity.
	 */
	public final void pay(Context context, int price, String itemName,
			int count, String callbackInfo, String callbackUrl,
			SFOnlinePayResultListener listener) {
		Log.w(tag, IUtils.bytesToString(LogMessages.PAY) + " price =" + price
				+ " unitName = " + (itemName != null ? itemName : "null")
				+ " count = " + count);
		
		Log.w(tag, IUtils.bytesToString(LogMessages.PAY) + " callBackInfo = "
				+ (callbackInfo != null ? callbackInfo : "null") + " callBackUrl = "
				+ (callbackUrl != null ? callbackUrl : "null"));

		PayInfo payInfo = new PayInfo(itemName,
				price, count, callbackUrl, callbackInfo, listener);
		
		((Activity)context).runOnUiThread(new SdkPayRunnable(this, context, payInfo));
		
	}

	/**
	 * Returns the cached factory after the first successful load. Otherwise it reads the factory
	 * class name from the config class, sets skipLoad on a match and instantiates the class. Any
	 * failure is swallowed and leaves the field null, but the finally block still offers the field
	 * to AdapterProxy.wrap and keeps the result only when it is non-null. A null field makes the
	 * next call try again, and callers such as getUserManager throw NullPointerException while it
	 * stays null.
	 */
	IAdapterFactory getAdapterFactory(Context context) {
		
		if (adapterFactory != null) {
			return adapterFactory;
		}else{
			try{
				String strFactory = (String) context
						.getClassLoader()
						.loadClass(IUtils.bytesToString(LogMessages.CONFIG_CLASS))
						.getMethod(IUtils.bytesToString(LogMessages.FACTORY_METHOD))
						.invoke(null);
				
				// A null name from the config method throws NullPointerException here, which the
				// catch swallows, leaving the factory unset.
				if(strFactory.equalsIgnoreCase(IUtils.bytesToString(LogMessages.SKIP_LOAD_FACTORY))){
					skipLoad = true;
				}
				
				adapterFactory = (IAdapterFactory) context.getClassLoader()
						.loadClass(strFactory).newInstance();

			}catch(Exception e){
				//do nothing
			}finally{
				try{
					// Runs once per load, because the wrapped object is what gets cached and
					// returned by later calls.
					final Object obj = AdapterProxy.getInstance().wrap(adapterFactory);
					if(obj != null){
						adapterFactory = (IAdapterFactory) obj;
					}
				}catch(Throwable e){
					//do nothing
				}
			}
		}
		
		return adapterFactory;
	}

	IUserManager getUserManager(Context context) {
		return getAdapterFactory(context).userManager();
	}

	public final void login(Activity activity, Object customParams) {
		activity.runOnUiThread(new SdkLoginRunnable(this, activity, customParams));
	}

	public final void logout(Activity activity, Object customParams) {
		activity.runOnUiThread(new SdkLogoutRunnable(this, activity, customParams));
	}

	/**
	 * A null listener is accepted; the login callbacks then only log that no listener is set.
	 */
	public final void setLoginListener(SFOnlineLoginListener loginListener) {
		this.loginListener = loginListener;
		
		Log.w(tag, IUtils.bytesToString(LogMessages.SET_LOGIN_LISTENER)
				+ " lis = "
				+ (loginListener == null ? "null" : loginListener));
	}

	/**
	 * The stored user is cleared before the game's listener runs, so the listener already sees the
	 * logged-out state.
	 */
	@Override
	public final void onLogout(Object obj) {
		LoginState.getInstance().user = null;
		if(loginListener != null){
			Log.w(tag, IUtils.bytesToString(LogMessages.ON_LOGOUT));
			loginListener.onLogout(obj);
		}else{
			Log.w(tag, IUtils.bytesToString(LogMessages.ON_LOGOUT) + IUtils.bytesToString(LogMessages.NO_LISTENER));
		}
		
	}

	@Override
	public final void onLoginSuccess(SFOnlineUser user, Object customParams) {
		// The user is stored and forwarded first, and only then read for LoginInfo, so a null user
		// reaches the game's listener and then throws NullPointerException at getUserName.
		LoginState.getInstance().user = user;
		
		if (loginListener != null) {
			Log.w(tag, IUtils.bytesToString(LogMessages.ON_LOGIN_SUCCESS));
			loginListener.onLoginSuccess(user, customParams);
		} else {
			Log.w(tag, IUtils.bytesToString(LogMessages.ON_LOGIN_SUCCESS) + IUtils.bytesToString(LogMessages.NO_LISTENER));
		}
		
		// LoginInfoHandler receives the user name, product code, channel id and channel user id
		// after the game's listener has returned.
		final LoginInfo loginInfo = new LoginInfo(user.getUserName(),user.getProductCode(),user.getChannelId(),user.getChannelUserId());
		new LoginInfoHandler().handle(loginInfo);
		
	}

	@Override
	public final void onLoginFailed(String code, Object customParams) {
		LoginState.getInstance().user = null;
		
		if(loginListener != null){
			Log.w(tag, IUtils.bytesToString(LogMessages.ON_LOGIN_FAILED));
			loginListener.onLoginFailed(code, customParams);
		}else{
			Log.w(tag, IUtils.bytesToString(LogMessages.ON_LOGIN_FAILED) + IUtils.bytesToString(LogMessages.NO_LISTENER));
		}
		
	}

	/**
	 * Logs each field with "null" for missing values, then hands the role data to the factory's
	 * extend implementation on the calling thread, with no UI-thread post.
	 */
	public final void setRoleData(Context context, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName) {
		Log.w(tag, IUtils.bytesToString(LogMessages.SET_ROLE_DATA) 
				+ " roleId = " + (roleId == null ? "null" : roleId) + " roleName = " + 
				(roleName == null ? "null" : roleName) + " roleLevel = " + 
				(roleLevel == null ? "null" : roleLevel) + " zoneId = " + 
				(zoneId == null ? "null" : zoneId) + " zoneName = " + 
				(zoneName == null ? "null" : zoneName));
		getAdapterFactory(context).extend().setRoleData(context, roleId, roleName,
				roleLevel, zoneId, zoneName);
	}

	/**
	 * Same direct delegation as setRoleData; the value is logged through string concatenation, so
	 * a non-null value's toString runs even before delegation.
	 */
	public final void setData(Context context, String key, Object value) {
		Log.w(tag, IUtils.bytesToString(LogMessages.SET_DATA) + " key = " + (key != null ? key : "null") + " value = " + (value != null ? value : "null"));
		getAdapterFactory(context).extend().setData(context, key, value);
	}
	
	/**
	 * Calls a no-argument method, named by configuration, on the activity stub and returns its
	 * Boolean result. Any of the four reflection exceptions is logged and the method falls through
	 * to true, so a stub without that method counts as enabled.
	 */
	public final boolean isStubEnabled(Activity activity) {
		IActivityStub stub = getActivityStub(activity);
		
		final Class<?> stubCls = stub.getClass();
		try {
			final Boolean ret = (Boolean)stubCls.getMethod(IUtils.bytesToString(LogMessages.STUB_STATE_METHOD)).invoke(stub);
			Log.w(tag, IUtils.bytesToString(LogMessages.STUB_STATE_METHOD) + " r = " + ret);
			return ret;
		} catch (IllegalAccessException e) {
			Log.w(tag, IUtils.bytesToString(LogMessages.STUB_STATE_METHOD) + " e = " + e.toString());
		} catch (IllegalArgumentException e) {
			Log.w(tag, IUtils.bytesToString(LogMessages.STUB_STATE_METHOD) + " e = " + e.toString());
		} catch (InvocationTargetException e) {
			Log.w(tag, IUtils.bytesToString(LogMessages.STUB_STATE_METHOD) + " e = " + e.toString());
		} catch (NoSuchMethodException e) {
			Log.w(tag, IUtils.bytesToString(LogMessages.STUB_STATE_METHOD) + " e = " + e.toString());
		}
		
		return true;
	}
	
	
	/**
	 * When no pay-extend implementation can be loaded, this falls back to pay, which drops propID
	 * and extension.
	 */
	public final void payWithExtend(Context context, int price, String unitName, String propID,
			String extension, int count, String callbackInfo,
			String callbackUrl, SFOnlinePayResultListener listener) {
		Log.w(tag, IUtils.bytesToString(LogMessages.PAY_EXTEND) + " price =" + price
				+ " unitName = " + (unitName != null ? unitName : "null")
				+ " itemCode = " + (propID != null ? propID : "null") + " remain = "
				+ (extension != null ? extension : "null") + " count = " + count);

		Log.w(tag, IUtils.bytesToString(LogMessages.PAY_EXTEND) + " callBackInfo = "
				+ (callbackInfo != null ? callbackInfo : "null")
				+ " callBackUrl = "
				+ (callbackUrl != null ? callbackUrl : "null"));

		final IPayExtend payExtend = getPayExtend(context);
		
		if(payExtend == null){
			pay(context, price, unitName, count, callbackInfo, callbackUrl, listener);
		}else{
			// The PayExtendInfo is posted to the UI thread; the implementation looked up here is
			// found again from the cache when payExtend runs.
			PayExtendInfo payExtendInfo = new PayExtendInfo(price, unitName, propID, extension,
					count, callbackUrl, callbackInfo, listener);
			
			((Activity)context).runOnUiThread(new SdkPayExtendRunnable(this, context, payExtendInfo));
		}
		
	}
	
	/**
	 * Only a successful load is cached. A failure returns null and leaves the field unset, so each
	 * later call repeats the reflective lookup.
	 */
	private IPayExtend getPayExtend(Context context){
		if(payExtendImpl != null) {
			return payExtendImpl;
		}
		
		try{
			final String strPayExtend = (String) context.getClassLoader()
					.loadClass(IUtils.bytesToString(LogMessages.CONFIG_CLASS))
					.getMethod(IUtils.bytesToString(LogMessages.PAY_EXTEND_METHOD))
					.invoke(null);

			payExtendImpl = (IPayExtend) context.getClassLoader()
					.loadClass(strPayExtend).newInstance();
		}catch(Exception e){
			Log.w(tag, IUtils.bytesToString(LogMessages.PAY_EXTEND_NOT_FOUND));
			return null;
		}
		
		return payExtendImpl;
	}
	
	/**
	 * Runs from the posted pay-extend runnable; a missing implementation makes payExtend throw
	 * NullPointerException, which is logged as a failed pay-extend.
	 */
	protected final void payExtend(Context context, PayExtendInfo payExtendInfo) {
		try{
			final IPayExtend payExtend = getPayExtend(context);
			payExtend.payExtend(context, payExtendInfo);
		}catch(Exception e){
			Log.w(tag, IUtils.bytesToString(LogMessages.PAY_EXTEND_FAILED));
		}
	}
	
	/**
	 * Posts the init runnable and returns; whether the channel accepts the listener is decided
	 * later by setInitListener.
	 */
	public final void init(Activity activity, SFOnlineInitListener lis){
		activity.runOnUiThread(new SdkInitRunnable(this, activity, lis));
	}
	
	/**
	 * Follows the same load-and-cache rule as getPayExtend: a failure returns null and is retried
	 * on the next call.
	 */
	private IInitListener getInitListener(Context context){
		
		if(initListener != null){
			return initListener;
		}
		
		try{
			final String strInitClassName = (String) context.getClassLoader()
					.loadClass(IUtils.bytesToString(LogMessages.CONFIG_CLASS))
					.getMethod(IUtils.bytesToString(LogMessages.INIT_LISTENER_METHOD))
					.invoke(null);

			initListener = (IInitListener) context.getClassLoader()
					.loadClass(strInitClassName).newInstance();
		}catch(Exception e){
			Log.w(tag, IUtils.bytesToString(LogMessages.INIT_LISTENER_METHOD) + " not found");
			return null;
		}
		
		return initListener;
	}
	
	/**
	 * Returns true only when an init-listener implementation exists and its setInitListener call
	 * returned normally. False covers both a missing implementation and a thrown exception.
	 */
	protected final boolean setInitListener(Context context, SFOnlineInitListener lis){
		try{
			if(getInitListener(context) != null){
				// The second lookup returns the instance cached by the first.
				getInitListener(context).setInitListener(context, lis);
				return true;
			}
		}catch(Exception e){
			Log.w(tag, IUtils.bytesToString(LogMessages.INIT_LISTENER_METHOD) + " not support");
		}
		
		return false;
	}
	
	/**
	 * Forwards to the cached expand implementation, loading it on first use, and returns null when
	 * loading fails. On the first call an exception thrown by expand itself is caught by the inner
	 * block and turned into null. Once the implementation is cached, the same exception reaches
	 * the caller.
	 */
	public final String expand(Context context, String extendString, Map paramsMap) {
		if (expandImpl != null) {
			return expandImpl.expand(context, extendString, paramsMap);
		}
		try{
			final String extendClass = (String) context.getClassLoader().loadClass(IUtils.bytesToString(LogMessages.CONFIG_CLASS))
					.getMethod(IUtils.bytesToString(LogMessages.EXPAND_METHOD)).invoke(null);
			try {
				expandImpl = (IExpand) context.getClassLoader().loadClass(extendClass).newInstance();
				if (expandImpl != null)
					return expandImpl.expand(context, extendString, paramsMap);
			} catch (Exception e) {
				Log.w(tag, IUtils.bytesToString(LogMessages.EXPAND_METHOD) + " not found");
				return null;
			}
		}catch(Exception e2){
			Log.w(tag, IUtils.bytesToString(LogMessages.EXPAND_METHOD) + " not found");
			return null;
		}
		return null;
	}
	
	/**
	 * Registers the listener with any cached implementation, then always loads a fresh instance
	 * from configuration, registers the listener with it and replaces the cached field. With a
	 * cached implementation, the listener is therefore handed to both the old and the new
	 * instance.
	 */
	public final void setPayResultExtendListener(Context context,
			SFPayResultExtendListener listener) {
		if (payResultExpand != null) {
			payResultExpand.setPayResultExtendListener(context, listener);
		}
		try{
			final String extendClass = (String) context.getClassLoader().loadClass(IUtils.bytesToString(LogMessages.CONFIG_CLASS))
					.getMethod(IUtils.bytesToString(LogMessages.PAY_RESULT_EXPAND_METHOD)).invoke(null);
			try {
				payResultExpand = (IPayResultExpand) context.getClassLoader().loadClass(extendClass).newInstance();
				if (payResultExpand != null)
					payResultExpand.setPayResultExtendListener(context, listener);
			} catch (Exception e) {
				Log.w(tag, IUtils.bytesToString(LogMessages.PAY_RESULT_EXPAND_METHOD) + " not found");
			}
		}catch(Exception e){
			Log.w(tag, IUtils.bytesToString(LogMessages.PAY_RESULT_EXPAND_METHOD) + " not found");
		}
	}
}
