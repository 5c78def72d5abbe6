/*
 * Records the role id and zone id in static fields for the charger's later pay request, and
 * forwards the full role data to the Maiyou manager; setData ignores its input.
 */
package com.belsanex.cn.ganga.maiyou.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;

public final class MaiyouExtend implements IExtend
{
    public static String roleId;
    public static String serverId;
    @Override
    public final void setRoleData(Context context, String roleId,
            String roleName, String roleLevel, String zoneId, String zoneName)
    {
    	MaiyouExtend.roleId = roleId;
    	// The zone id is what the charger later sends as the server id.
    	MaiyouExtend.serverId = zoneId;
        MaiyouActivityStub.sdkManager.setRoleDate(context, roleId, roleName, roleLevel, zoneId, zoneName, null);
    }

    @Override
    public final void setData(Context context, String key, Object data)
    {
    }
}
