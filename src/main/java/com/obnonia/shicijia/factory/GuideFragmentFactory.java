/*
 * Supplies the four guide fragments by position from one shared factory. getInstance builds the
 * singleton with a locked double null check. getFragment maps positions 0 to 3 to the first
 * through fourth guide fragment, building each on first request and returning the cached one
 * afterwards.
 */
package com.obnonia.shicijia.factory;

import androidx.fragment.app.Fragment;

import com.obnonia.shicijia.ui.fragment.GuideFirstFragment;
import com.obnonia.shicijia.ui.fragment.GuideSecondFragment;
import com.obnonia.shicijia.ui.fragment.GuideThirdFragment;
import com.obnonia.shicijia.ui.fragment.GuidefourthFragment;

public class GuideFragmentFactory {
    private Fragment guideFirstFragment;
    private Fragment guideSecondFragment;
    private Fragment guideThirdFragment;
    private Fragment guidefourthFragment;


    private static GuideFragmentFactory sGuideFragmentFactory = null;

    private GuideFragmentFactory() {
    }

    /**
     * Checked once outside and once inside the lock, so the factory is created only once even when
     * the first calls overlap.
     */
    public static GuideFragmentFactory getInstance() {
        if (sGuideFragmentFactory == null) {
            synchronized (GuideFragmentFactory.class) {
                if (sGuideFragmentFactory == null) {
                    sGuideFragmentFactory = new GuideFragmentFactory();
                }
            }

        }
        return sGuideFragmentFactory;
    }

    public Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return getFragmentFirst();
            case 1:
                return getFragmentSecond();
            case 2:
                return getFragmentThird();
            case 3:
                return getFragmentFourth();
        }
        // Returned for any position outside 0 to 3, such as 4 or -1.
        return null;
    }

    /**
     * Builds GuidefourthFragment once and keeps it in its field, so position 3 always gets that
     * instance.
     */
    private Fragment getFragmentFourth() {
        if (guidefourthFragment == null) {
            guidefourthFragment = new GuidefourthFragment();
        }
        return guidefourthFragment;
    }

    private Fragment getFragmentThird() {
        if (guideThirdFragment == null) {
            guideThirdFragment = new GuideThirdFragment();
        }
        return guideThirdFragment;
    }

    private Fragment getFragmentSecond() {
        if (guideSecondFragment == null) {
            guideSecondFragment = new GuideSecondFragment();
        }
        return guideSecondFragment;
    }

    private Fragment getFragmentFirst() {
        if (guideFirstFragment == null) {
            guideFirstFragment = new GuideFirstFragment();
        }
        return guideFirstFragment;
    }

}
