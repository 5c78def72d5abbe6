/*
 * Robolectric tests for GangaCore over the Maiyou channel. A Game object records each callback as
 * a short string in heard. Each test drives GangaCore, SFOnlineHelper or UserAdapter, then checks
 * heard and the fields the SDK object recorded. setUp registers the login listener, runs init and
 * clears heard. tearDown destroys the channel so that the singletons start fresh for the next
 * test.
 */
package com.belsanex.cn.ganga.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import com.albeza.channel.yijie.UserAdapter;
import com.albeza.entity.GameRoleInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.maiyou.stub.MaiyouActivityStub;
import com.belsanex.cn.ganga.maiyou.stub.MaiyouCharger;
import com.belsanex.cn.ganga.maiyou.stub.MaiyouUserManager;
import com.belsanex.cn.ganga.proxy.adapter.AdapterProxy;
import com.maiy.sdk.MaiySDKManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GangaCoreTest {
	/**
	 * Callback log in arrival order; the assertions compare its toString, such as "[login params,
	 * logout]".
	 */
	private final List<String> heard = new ArrayList<>();
	/**
	 * The last user passed to onLoginSuccess. JUnit builds a new test instance for each test, so
	 * this stays null until a sign-in succeeds.
	 */
	private SFOnlineUser user;
	private Activity activity;
	private GangaCore core;
	/**
	 * The SDK singleton that init creates in setUp. Tests set account and paid on it to script its
	 * answers, then read the pay and role fields it records.
	 */
	private MaiySDKManager maiyou;

	private final Game game = new Game();

	private final class Game implements SFOnlineInitListener, SFOnlineLoginListener,
			SFOnlinePayResultListener, SFOnlineExitListener {
		public void onResponse(String tag, String value) { heard.add("init " + tag); }
		public void onLoginSuccess(SFOnlineUser u, Object params) { user = u; heard.add("login " + params); }
		public void onLoginFailed(String reason, Object params) { heard.add("loginFailed " + params); }
		public void onLogout(Object params) { heard.add("logout"); }
		public void onSuccess(String remain) { heard.add("paid"); }
		public void onFailed(String remain) { heard.add("payFailed"); }
		public void onNoExiterProvide() { heard.add("noExiter"); }
	}

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		core = GangaCore.getInstance();
		core.setLoginListener(game);
		core.init(activity, game);
		maiyou = MaiySDKManager.getInstance(activity);
		// Cleared after init so that setUp's own init response never appears in a test's expected
		// list.
		heard.clear();
	}

	@After
	public void tearDown() {
		// GangaCore and the SDK are shared singletons. Destroying here recycles the SDK and clears
		// the signed-in user, so fields set in one test cannot leak into the next.
		core.onDestroy(activity);
	}

	private void signIn() {
		// A non-null account makes showLogin report success under that name.
		maiyou.account = "player";
		SFOnlineHelper.login(activity, "params");
	}

	@Test
	public void initAnswersSuccessAndSetsUpMaiyou() {
		// Destroys the channel that setUp built, then inits again, so the init response lands in
		// the heard list that setUp had cleared.
		core.onDestroy(activity);
		core.init(activity, game);
		assertEquals("[init success]", heard.toString());
		assertNotNull(MaiySDKManager.getInstance(activity));
		// The activity stub's sdkManager holds the very same SDK instance that getInstance
		// returns.
		assertSame(MaiySDKManager.getInstance(activity), MaiyouActivityStub.sdkManager);
		// The proxy exposes the charger's interfaces, so it can be used as an ICharger.
		assertTrue(AdapterProxy.getInstance().wrap(new MaiyouCharger()) instanceof ICharger);
	}

	@Test
	public void loginHandsTheUserToTheGameAndShowsTheFloatView() {
		signIn();
		assertEquals("[login params]", heard.toString());
		// The user name and the channel user id both come from the account given at login.
		assertEquals("player", user.getUserName());
		assertEquals("player", user.getChannelUserId());
		// The product code and the channel id match the values in ChannelConfig.
		assertEquals("ganga", user.getProductCode());
		assertEquals("maiyou", user.getChannelId());
		// LoginState keeps the same user object that the game received.
		assertSame(user, LoginState.getInstance().user);
		assertTrue(maiyou.floatViewShown);
	}

	@Test
	public void loginClosedWithNoAccountFails() {
		// The SDK was created anew in setUp, so account is still null and showLogin reports a
		// login error.
		SFOnlineHelper.login(activity, "params");
		assertEquals("[loginFailed params]", heard.toString());
		assertNull(LoginState.getInstance().user);
		assertFalse(maiyou.floatViewShown);
	}

	@Test
	public void logoutReachesTheGameAndRemovesTheFloatView() {
		signIn();
		SFOnlineHelper.logout(activity, "bye");
		assertEquals("[login params, logout]", heard.toString());
		assertNull(LoginState.getInstance().user);
		assertFalse(maiyou.floatViewShown);

		signIn();
		// Directly invokes the listener that showLogout stored during the first sign-out, which
		// checks sign-out when it comes from the SDK side.
		maiyou.logoutListener.logoutSuccess();
		assertEquals("[login params, logout, login params, logout]", heard.toString());
		assertNull(LoginState.getInstance().user);
		assertFalse(MaiyouUserManager.loggedIn);
	}

	@Test
	public void lifecycleShowsTheFloatViewOnlyWhileSignedIn() {
		core.onStart(activity);
		core.onResume(activity);
		// Before sign-in, start and resume leave the float view hidden.
		assertFalse(maiyou.floatViewShown);
		signIn();
		core.onPause(activity);
		assertFalse(maiyou.floatViewShown);
		core.onResume(activity);
		// Pause hid the view, and resume shows it again because a user is now signed in.
		assertTrue(maiyou.floatViewShown);
		core.onStop(activity);
		assertFalse(maiyou.floatViewShown);
		// tearDown calls onDestroy a second time, so this test also covers destroying after the
		// SDK is already gone.
		core.onDestroy(activity);
		assertNull(MaiySDKManager.getInstance(activity));
		assertNull(LoginState.getInstance().user);
	}

	@Test
	public void payReachesMaiyouInYuanWithRoleAndANewOrder() {
		// The role is set first so that pay can pass its role and zone on to showPay.
		core.setRoleData(activity, "role1", "Hero", "10", "zone1", "Zone One");
		core.pay(activity, 600, "gem", 2, "cb", "url", game);
		// paid is false on a new SDK, so showPay answers with paymentError and the game hears
		// payFailed.
		assertEquals("[payFailed]", heard.toString());
		// 600 fen times a count of 2 is 1200 fen, which is 12 yuan; the expected text has no
		// trailing zeros.
		assertEquals("12", maiyou.payPrice);
		assertEquals("role1", maiyou.payRoleId);
		assertEquals("zone1", maiyou.payServerId);
		assertEquals("gem", maiyou.payGoodsName);
		String firstOrder = maiyou.payOrderId;
		assertNotNull(firstOrder);

		maiyou.paid = true;
		core.pay(activity, 600, "gem", 2, "cb", "url", game);
		assertEquals("[payFailed, paid]", heard.toString());
		// Each pay call must carry a new order id.
		assertNotEquals(firstOrder, maiyou.payOrderId);
	}

	@Test
	public void chargeAndPayWithExtendReachMaiyouPayInExactYuan() {
		core.charge(activity, "gem", 650, 3, "cb", "url", game);
		// charge takes the name before the amount: 650 fen times 3 is 1950 fen, which is 19.5
		// yuan.
		assertEquals("19.5", maiyou.payPrice);
		core.payWithExtend(activity, 1, "gem", "prop", "ext", 1, "cb", "url", game);
		// 1 fen times 1 gives 0.01 yuan, so the amount must not be rounded to whole yuan.
		assertEquals("0.01", maiyou.payPrice);
		assertEquals("[payFailed, payFailed]", heard.toString());
	}

	@Test
	public void setRoleDataReachesMaiyou() {
		SFOnlineHelper.setRoleData(activity, "role1", "Hero", "10", "zone1", "Zone One");
		// The SDK's serverName and vipLevel slots receive zoneId and zoneName, so the expected
		// text reads zone1 and then Zone One.
		assertEquals("role1 Hero 10 zone1 Zone One", maiyou.roleId + " " + maiyou.roleName + " "
				+ maiyou.roleLevel + " " + maiyou.serverName + " " + maiyou.vipLevel);
	}

	@Test
	public void exitTellsTheGameThereIsNoExiter() {
		core.exit(activity, game);
		assertEquals("[noExiter]", heard.toString());
	}

	@Test
	public void channelWithoutHooksKeepsStubEnabledAndExpandsToNull() {
		assertTrue(core.isStubEnabled(activity));
		assertNull(core.expand(activity, "anything", new HashMap()));
	}

	@Test
	public void userAdapterHandsOnTheKeysOfEachBranch() {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("role1");
		role.setServerID("zone1");
		UserAdapter adapter = UserAdapter.getInstance();
		// logoutEnable alone logs createrole then enterServer, levelupEnable alone logs only
		// levelup, and with both false only enterServer is logged.
		assertEquals("[createrole, enterServer]", dataKeysOf(adapter, role, true, false));
		assertEquals("[levelup]", dataKeysOf(adapter, role, false, true));
		assertEquals("[enterServer]", dataKeysOf(adapter, role, false, false));
		assertEquals("role1", maiyou.roleId);
		assertEquals("zone1", maiyou.serverName);
	}

	/**
	 * Runs setGameRoleInfo once and returns, in order, the keys of the setData warnings it logged.
	 */
	private String dataKeysOf(UserAdapter adapter, GameRoleInfo role, boolean logoutEnable, boolean levelupEnable) {
		// Clears earlier logs so that only this call's warnings are counted.
		ShadowLog.clear();
		// Reset here so the next assertion proves that this very call reached setRoleDate.
		maiyou.roleId = null;
		adapter.setGameRoleInfo(activity, role, logoutEnable, levelupEnable);
		assertEquals("role1", maiyou.roleId);
		List<String> keys = new ArrayList<>();
		// core.tag is the log tag GangaCore writes under; only WARN entries that start with the
		// setData prefix are counted.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(core.tag)) {
			if (item.type == Log.WARN && item.msg.startsWith("setData key = ")) {
				// A message such as "setData key = createrole" splits on spaces into four parts,
				// which puts the key at index 3.
				keys.add(item.msg.split(" ")[3]);
			}
		}
		return keys.toString();
	}
}
