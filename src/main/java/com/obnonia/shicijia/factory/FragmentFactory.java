/*
 * Hands out the app's fragments by integer position from one shared factory. getInstance creates
 * the singleton once; getFragment then switches on the position and calls a private getter. That
 * getter builds its fragment on first use, stores it in its field and returns that same object on
 * every later call. Positions 0 to 21 and 23 each have a fragment, and others return null.
 * getPersonFragment is also public and reads the same field as position 3.
 */
package com.obnonia.shicijia.factory;

import androidx.fragment.app.Fragment;

import com.obnonia.shicijia.ui.fragment.ChuangZuoFragment;
import com.obnonia.shicijia.ui.fragment.DetailAnnotationFragment;
import com.obnonia.shicijia.ui.fragment.DetailAppreciateFragment;
import com.obnonia.shicijia.ui.fragment.DetailContentFragment;
import com.obnonia.shicijia.ui.fragment.DetailTranslateFragment;
import com.obnonia.shicijia.ui.fragment.FansListFragment;
import com.obnonia.shicijia.ui.fragment.FriendsListFragment;
import com.obnonia.shicijia.ui.fragment.MessageFragment;
import com.obnonia.shicijia.ui.fragment.ModelDuanWuThree;
import com.obnonia.shicijia.ui.fragment.ModelDuanWuTwo;
import com.obnonia.shicijia.ui.fragment.ModelFive;
import com.obnonia.shicijia.ui.fragment.ModelFour;
import com.obnonia.shicijia.ui.fragment.ModelOne;
import com.obnonia.shicijia.ui.fragment.PersonFragment;
import com.obnonia.shicijia.ui.fragment.PersonalWorksAudioFragment;
import com.obnonia.shicijia.ui.fragment.PersonalWorksPoemFragment;
import com.obnonia.shicijia.ui.fragment.PinJianFenLeiFragment;
import com.obnonia.shicijia.ui.fragment.PinJianFragment;
import com.obnonia.shicijia.ui.fragment.PinJianPoemFragment;
import com.obnonia.shicijia.ui.fragment.PoetInfoFragment;
import com.obnonia.shicijia.ui.fragment.WorksFragment;
import com.obnonia.shicijia.ui.fragment.YuanChuangAndMatchFragment;
import com.obnonia.shicijia.ui.fragment.YuanChuangFragment;

public class FragmentFactory {

    /**
     * 懒汉式
     **/

    private Fragment mKindsFragment;
    /**
     * Each slot starts null and is filled by its getter the first time it is read as null; after
     * that it keeps the same Fragment for as long as this factory exists.
     */
    private Fragment mChuangZuoFragment;
    private Fragment mPinJianFragment;
    private Fragment mPersonFragment;
    private Fragment mPoemFragment;
    private Fragment mYuanChuangFragment;
    private Fragment mWorksFragment;
    private Fragment mMessageFragment;
    private Fragment mDetailContentFragment;
    /**
     * Holds a DetailAnnotationFragment, served at position 9.
     */
    private Fragment mDetailExplainFragment;
    private Fragment mDetailTranslateFragment;
    private Fragment mDetailAppreciateFragment;
    /**
     * Holds a PoetInfoFragment, served at position 12.
     */
    private Fragment mDetailAuthorFragment;
    private Fragment mFriendsFragment;
    private Fragment mFansFragment;
    private Fragment mModelOneFragment;
    /**
     * This slot and the next hold ModelDuanWuTwo and ModelDuanWuThree, for positions 16 and 17.
     */
    private Fragment mModelTwoFragment;
    private Fragment mModelThreeFragment;
    private Fragment mModelFourFragment;
    private Fragment mWorksPoemFragment;
    private Fragment mWorksAudioFragment;
    private Fragment mModelFiveFragment;
    private Fragment mYuanChuangAndMatchFragment;
    private Fragment mMatchFragment;
    private Fragment mCiDisplayFragment;


    /**
     * The one factory instance; as a static field it keeps every cached fragment reachable while
     * the class stays loaded.
     */
    private static FragmentFactory sFragmentFactory = null;

    /**
     * Private so that getInstance is the only way to obtain a factory.
     */
    private FragmentFactory() {
    }


    /**
     * The first null check skips the lock once the factory exists, so only the earliest calls pay
     * for synchronization.
     */
    public static FragmentFactory getInstance() {
        if (sFragmentFactory == null) {
            synchronized (FragmentFactory.class) {
                // Rechecked under the lock so a thread that waited while another created the
                // factory does not create a second one.
                if (sFragmentFactory == null) {
                    sFragmentFactory = new FragmentFactory();
                }
            }

        }
        return sFragmentFactory;
    }

    /**
     * Maps a position to its fragment through the matching getter; repeated calls with the same
     * position return the same object, e.g. two calls with 8 give one DetailContentFragment.
     */
    public Fragment getFragment(int position) {
        // Each case only delegates and passes no arguments, so every fragment is built with its
        // no-argument constructor.
        switch (position) {
            case 0://品鉴(分类)
                return getKindsFragment();
            case 1://创作
                return getChuangZuoFragment();
            case 2:
                return getPinJianFragment();
            case 3:
                return getPersonFragment();
            case 4://品鉴(诗)
                return getPoemFragemnt();
            case 5:
                return getYuanChuangFragment();
            case 6:
                // Position 6 serves WorksFragment from mWorksFragment.
                return getPersonWorksFragment();
            case 7:
                return getMessageFragment();
            case 8:
                return getDetailContentFragment();
            case 9:
                return getDetailExplainFragment();
            case 10:
                return getDetailTranslateFragment();
            case 11:
                return getDetailAppreciateFragment();
            case 12:
                return getDetailAuthorFragment();
            case 13:
                return getFriendsFragment();
            case 14:
                return getFansFragment();
            // Model positions: 15 gives ModelOne, 16 ModelDuanWuTwo, 17 ModelDuanWuThree, 18
            // ModelFour and 21 ModelFive.
            case 15:
                return getModelOneFragment();
            case 16:
                return getModelTwoFragment();
            case 17:
                return getModelThreeFragment();
            case 18:
                return getModelFourFragment();

            // Position 19 gives PersonalWorksPoemFragment and 20 gives PersonalWorksAudioFragment.
            case 19:
                return getWorksPoemFragment();
            case 20:
                return getWorksAudioFragment();

            case 21:
                return getModelFiveFragment();

            // Position 23 follows 21 directly; there is no case 22.
            case 23:
                return getYuanChuangAndMatchFragment();
        }
        // Reached for any position with no case, such as 22, 24 or -1, so callers must allow for
        // null.
        return null;
    }

    /**
     * Every private getter below follows this shape: build the fragment only when its field is
     * null, then return the field.
     */
    private Fragment getYuanChuangAndMatchFragment() {
        if (mYuanChuangAndMatchFragment == null) {
            mYuanChuangAndMatchFragment = new YuanChuangAndMatchFragment();
        }
        return mYuanChuangAndMatchFragment;
    }

    private Fragment getWorksAudioFragment() {
        if (mWorksAudioFragment == null) {
            mWorksAudioFragment = new PersonalWorksAudioFragment();
        }
        return mWorksAudioFragment;
    }

    private Fragment getWorksPoemFragment() {
        if (mWorksPoemFragment == null) {
            mWorksPoemFragment = new PersonalWorksPoemFragment();
        }
        return mWorksPoemFragment;
    }

    private Fragment getModelFourFragment() {
        if (mModelFourFragment == null) {
            mModelFourFragment = new ModelFour();
        }
        return mModelFourFragment;
    }

    private Fragment getModelFiveFragment() {
        if (mModelFiveFragment == null) {
            mModelFiveFragment = new ModelFive();
        }
        return mModelFiveFragment;
    }

    private Fragment getModelThreeFragment() {
        if (mModelThreeFragment == null) {
            mModelThreeFragment = new ModelDuanWuThree();
        }
        return mModelThreeFragment;
    }

    private Fragment getModelTwoFragment() {
        if (mModelTwoFragment == null) {
            mModelTwoFragment = new ModelDuanWuTwo();
        }
        return mModelTwoFragment;
    }

    private Fragment getModelOneFragment() {
        if (mModelOneFragment == null) {
            mModelOneFragment = new ModelOne();
        }
        return mModelOneFragment;
    }

    private Fragment getFansFragment() {
        if (mFansFragment == null) {
            mFansFragment = new FansListFragment();
        }
        return mFansFragment;
    }

    private Fragment getFriendsFragment() {
        if (mFriendsFragment == null) {
            mFriendsFragment = new FriendsListFragment();
        }
        return mFriendsFragment;
    }

    private Fragment getDetailAppreciateFragment() {
        if (mDetailAppreciateFragment == null) {
            mDetailAppreciateFragment = new DetailAppreciateFragment();
        }
        return mDetailAppreciateFragment;
    }

    private Fragment getDetailAuthorFragment() {
        if (mDetailAuthorFragment == null) {
            mDetailAuthorFragment = new PoetInfoFragment();
        }
        return mDetailAuthorFragment;
    }

    private Fragment getDetailTranslateFragment() {
        if (mDetailTranslateFragment == null) {
            mDetailTranslateFragment = new DetailTranslateFragment();
        }
        return mDetailTranslateFragment;
    }

    private Fragment getDetailExplainFragment() {
        if (mDetailExplainFragment == null) {
            mDetailExplainFragment = new DetailAnnotationFragment();
        }
        return mDetailExplainFragment;
    }

    private Fragment getDetailContentFragment() {
        if (mDetailContentFragment == null) {
            mDetailContentFragment = new DetailContentFragment();
        }
        return mDetailContentFragment;
    }

    private Fragment getMessageFragment() {
        if (mMessageFragment == null) {
            mMessageFragment = new MessageFragment();
        }
        return mMessageFragment;
    }

    private Fragment getPersonWorksFragment() {
        if (mWorksFragment == null) {
            mWorksFragment = new WorksFragment();
        }
        return mWorksFragment;
    }

    private Fragment getYuanChuangFragment() {
        if (mYuanChuangFragment == null) {
            mYuanChuangFragment = new YuanChuangFragment();
        }
        return mYuanChuangFragment;
    }

    /**
     * Serves position 4 with a PinJianPoemFragment.
     */
    private Fragment getPoemFragemnt() {
        if (mPoemFragment == null) {
            mPoemFragment = new PinJianPoemFragment();
        }
        return mPoemFragment;
    }

    /**
     * Position 0; builds PinJianFenLeiFragment and caches it in mKindsFragment.
     */
    private Fragment getKindsFragment() {
        if (mKindsFragment == null) {
            mKindsFragment = new PinJianFenLeiFragment();
        }
        return mKindsFragment;
    }

    private Fragment getChuangZuoFragment() {
        if (mChuangZuoFragment == null) {
            mChuangZuoFragment = new ChuangZuoFragment();
        }
        return mChuangZuoFragment;
    }

    /**
     * Position 2 serves PinJianFragment, while position 0 serves PinJianFenLeiFragment and 4
     * serves PinJianPoemFragment; these are three separate cached objects.
     */
    private Fragment getPinJianFragment() {
        if (mPinJianFragment == null) {
            mPinJianFragment = new PinJianFragment();
        }
        return mPinJianFragment;
    }


    /**
     * Public, unlike the other getters; it shares mPersonFragment with position 3, so calling it
     * directly or calling getFragment(3) yields the same PersonFragment.
     */
    public Fragment getPersonFragment() {
        if (mPersonFragment == null) {
            mPersonFragment = new PersonFragment();
        }
        return mPersonFragment;
    }
}
