/*
 * Hands out the Maiyou implementations of the charger, activity stub, exiter, user manager and
 * extend interfaces. Each getter creates its object on the first call and returns that same
 * instance afterwards. State kept in instance fields, such as the charger's current payment, is
 * therefore shared by all callers of one factory.
 */
package com.belsanex.cn.ganga.maiyou.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory
{
    private MaiyouActivityStub activityStubImpl;
    private MaiyouExiter exiterImpl;
    private MaiyouUserManager userManagerImpl;
    private MaiyouCharger chargerImpl;
    private MaiyouExtend extend;

    @Override
    public ICharger charger()
    {
        // Null means not created yet; a second factory instance would create and keep its own set
        // of objects.
        if (this.chargerImpl == null)
        {
            this.chargerImpl = new MaiyouCharger();
        }
        return this.chargerImpl;
    }

    @Override
    public IActivityStub activityStub()
    {
        if (this.activityStubImpl == null)
        {
            this.activityStubImpl = new MaiyouActivityStub();
        }
        return activityStubImpl;
    }

    @Override
    public IExiter exiter()
    {
        if (this.exiterImpl == null)
        {
            this.exiterImpl = new MaiyouExiter();
        }
        return exiterImpl;
    }

    @Override
    public IUserManager userManager()
    {
        if (this.userManagerImpl == null)
        {
            this.userManagerImpl = new MaiyouUserManager();
        }
        return userManagerImpl;
    }

    @Override
    public IExtend extend() {
        if (this.extend == null) {
            this.extend = new MaiyouExtend();
        }
        return this.extend;
    }
}
