/*
 * Maps a small set of animation codes to pairs of enter and exit animation resources and applies
 * them to an activity's pending transition. The in variant is for moving forward, sliding left or
 * up, and the out variant for going back, so the same code gives mirrored motion. The platform
 * applies the pair to the transition of the startActivity or finish call made just before.
 */
package belletec.frame.act;

import android.app.Activity;

import belletec.frame.init.RES;

/**
 * 使activity在跳转过程中使用适当的转场动画
 */
public class OverridePendingTransition {
    public final static int DEFAULT = 0;// 默认
    public final static int FADE = 1;// 淡入淡出
    public final static int SCALE = 2;// 缩放
    public final static int SLIDE_HORIZONTAL = 3;// 左右移动
    public final static int SLIDE_VERTICAL = 4;// 上下移动
    public final static int NULL = -1;// 无动画

    /**
     * 在执行跳转前使用合适的动画
     *
     * @param act  activity
     * @param ANIM 动画类型
     */
    public static void overrideInPendingTransition(Activity act, int ANIM) {
        // A null activity is ignored.
        if (act != null) {
            switch (ANIM) {
                // DEFAULT and FADE share the fade pair; a code outside the listed constants
                // matches no case and leaves the system's default transition.
                case DEFAULT:
                case FADE:
                    act.overridePendingTransition(RES.anim("belletec_fade_in"), RES.anim("belletec_fade_out"));
                    break;
                case SCALE:
                    act.overridePendingTransition(RES.anim("belletec_scale_in"), RES.anim("belletec_scale_out"));
                    break;
                case SLIDE_HORIZONTAL:
                    act.overridePendingTransition(RES.anim("belletec_slide_left_in"), RES.anim("belletec_slide_left_out"));
                    break;
                case SLIDE_VERTICAL:
                    act.overridePendingTransition(RES.anim("belletec_slide_up_in"), RES.anim("belletec_slide_up_out"));
                    break;
                case NULL:
                    // Resource id 0 tells the platform to use no animation for that side.
                    act.overridePendingTransition(0, 0);
                    break;
            }
        }
    }

    /**
     * 在执行跳转前使用合适的动画
     *
     * @param act  activity
     * @param ANIM 动画类型
     */
    public static void overrideOutPendingTransition(Activity act, int ANIM) {
        if (act != null) {
            switch (ANIM) {
                case DEFAULT:
                case FADE:
                    act.overridePendingTransition(RES.anim("belletec_fade_in"), RES.anim("belletec_fade_out"));
                    break;
                case SCALE:
                    act.overridePendingTransition(RES.anim("belletec_scale_in"), RES.anim("belletec_scale_out"));
                    break;
                case SLIDE_HORIZONTAL:
                    // Same codes as the in variant, but mirrored: right instead of left, down
                    // instead of up.
                    act.overridePendingTransition(RES.anim("belletec_slide_right_in"), RES.anim("belletec_slide_right_out"));
                    break;
                case SLIDE_VERTICAL:
                    act.overridePendingTransition(RES.anim("belletec_slide_down_in"), RES.anim("belletec_slide_down_out"));
                    break;
                case NULL:
                    act.overridePendingTransition(0, 0);
                    break;
            }
        }
    }
}
