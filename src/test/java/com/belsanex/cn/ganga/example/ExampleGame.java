/*
 * Example game that runs under Robolectric. One activity forwards its lifecycle to GangaCore and
 * prints every callback it gets. The play method then walks through sign-in, role setup, pay,
 * charge, exit, sign-out and teardown, and prints what the Maiyou SDK object recorded at each
 * step.
 */
package com.belsanex.cn.ganga.example;

import android.app.Activity;
import android.os.Bundle;

import com.albeza.channel.yijie.UserAdapter;
import com.albeza.entity.GameRoleInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.lifecycle.GangaCore;
import com.maiy.sdk.MaiySDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// An example game, no test: run it alone with the README's command; Robolectric is its Android host.
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
	/**
	 * The activity is both the Android host and the game's listener for init, login, pay and exit,
	 * so every channel answer ends up on standard output.
	 */
	public static final class GameActivity extends Activity implements SFOnlineInitListener,
			SFOnlineLoginListener, SFOnlinePayResultListener, SFOnlineExitListener {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			GangaCore.getInstance().setLoginListener(this);
			GangaCore.getInstance().onCreate(this);
			// The activity passes itself twice: once as the context and once as the listener for
			// init responses.
			GangaCore.getInstance().init(this, this);
		}

		@Override
		protected void onStart() { super.onStart(); GangaCore.getInstance().onStart(this); }
		@Override
		protected void onResume() { super.onResume(); GangaCore.getInstance().onResume(this); }
		@Override
		protected void onPause() { super.onPause(); GangaCore.getInstance().onPause(this); }
		@Override
		protected void onStop() { super.onStop(); GangaCore.getInstance().onStop(this); }
		@Override
		protected void onDestroy() { super.onDestroy(); GangaCore.getInstance().onDestroy(this); }

		public void onResponse(String tag, String value) { System.out.println("init: " + tag); }
		public void onLoginSuccess(SFOnlineUser user, Object params) {
			System.out.println("signed in: " + user.getUserName() + " on " + user.getChannelId() + " (" + params + ")");
		}
		public void onLoginFailed(String reason, Object params) { System.out.println("sign-in failed: " + reason); }
		public void onLogout(Object params) { System.out.println("signed out"); }
		public void onSuccess(String remain) { System.out.println("paid: " + remain); }
		public void onFailed(String remain) { System.out.println("not paid: " + remain); }
		public void onNoExiterProvide() { System.out.println("exit: no channel exit screen, the game closes itself"); }
	}

	@Test
	public void play() {
		// setup() drives the activity through create, start and resume, so GangaCore's onCreate,
		// init, onStart and onResume have all run before play continues.
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity game = controller.get();
		// GangaCoreTest checks that this singleton is non-null once init has run; the example sets
		// its public fields to script the channel's answers.
		MaiySDKManager maiyou = MaiySDKManager.getInstance(game);
		// With an account set, showLogin reports success under that name; with a null account, it
		// reports a login error instead.
		maiyou.account = "player1";
		SFOnlineHelper.login(game, "Login");
		// GangaCoreTest expects the float view to be showing after a successful sign-in.
		System.out.println("float view shown: " + maiyou.floatViewShown);

		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("role1");
		role.setGameRoleName("Hero");
		role.setGameRoleLevel("10");
		role.setServerID("zone1");
		role.setServerName("Zone One");
		// logoutEnable is true and levelupEnable is false; for this mix GangaCoreTest expects the
		// data keys createrole then enterServer, and the role id to reach the SDK.
		UserAdapter.getInstance().setGameRoleInfo(game, role, true, false);
		System.out.println("Maiyou role: " + maiyou.roleId + " " + maiyou.roleName + " level " + maiyou.roleLevel);

		// 600 fen times a count of 2 is 1200 fen, which GangaCoreTest expects to reach showPay as
		// "12" yuan with a new order id. paid is still false, so onFailed prints.
		GangaCore.getInstance().pay(game, 600, "gem", 2, "cb", null, game);
		System.out.println("Maiyou pay: " + maiyou.payPrice + " yuan, order " + maiyou.payOrderId
				+ ", role " + maiyou.payRoleId + ", zone " + maiyou.payServerId);
		// charge takes the item name before the amount: 650 fen times 3 is 1950 fen, which
		// GangaCoreTest expects as "19.5" yuan.
		GangaCore.getInstance().charge(game, "gold", 650, 3, "cb", null, game);
		System.out.println("Maiyou charge: " + maiyou.payPrice + " yuan, order " + maiyou.payOrderId);

		// GangaCoreTest expects the Maiyou channel to offer no exit screen, so onNoExiterProvide
		// prints.
		GangaCore.getInstance().exit(game, game);
		// GangaCoreTest expects this call to reach onLogout and to hide the float view.
		SFOnlineHelper.logout(game, "LoginOut");
		// GangaCoreTest expects GangaCore.onDestroy to leave the SDK singleton null, and recycle
		// is what nulls it, so the next line prints true.
		controller.pause().stop().destroy();
		System.out.println("SDK recycled: " + (MaiySDKManager.getInstance(game) == null));
	}
}
