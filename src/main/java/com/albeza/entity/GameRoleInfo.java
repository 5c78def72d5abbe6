/*
 * Plain mutable record of one game role, with its server, balance, VIP level, party and creation
 * time. The tests and the example fill it through setters and pass it to
 * UserAdapter.setGameRoleInfo. Every value is a string that is neither parsed nor checked, and a
 * field left unset stays null.
 */
package com.albeza.entity;

public final class GameRoleInfo {
	private String gameRoleID;
	private String gameRoleName;
	/**
	 * The level travels as text, for example "10", and nothing here parses it.
	 */
	private String gameRoleLevel;
	private String serverID;
	private String serverName;
	private String gameBalance;
	private String vipLevel;
	private String partyName;
	/**
	 * The creation time is text too, and this class enforces no format on it.
	 */
	private String roleCreateTime;

	public String getGameRoleID() {
		return gameRoleID;
	}

	public void setGameRoleID(String gameRoleID) {
		this.gameRoleID = gameRoleID;
	}

	public String getGameRoleName() {
		return gameRoleName;
	}

	public void setGameRoleName(String gameRoleName) {
		this.gameRoleName = gameRoleName;
	}

	public String getGameRoleLevel() {
		return gameRoleLevel;
	}

	public void setGameRoleLevel(String gameRoleLevel) {
		this.gameRoleLevel = gameRoleLevel;
	}

	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getGameBalance() {
		return gameBalance;
	}

	public void setGameBalance(String gameBalance) {
		this.gameBalance = gameBalance;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getRoleCreateTime() {
		return roleCreateTime;
	}

	public void setRoleCreateTime(String roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}
}
