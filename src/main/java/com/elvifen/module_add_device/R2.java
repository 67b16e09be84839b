/*
 * Names each view id that the add-device screens bind under R2.id, so @BindView and @OnClick in
 * those screens can refer to them. Each value is read straight from R.id, so the two always agree.
 */
package com.elvifen.module_add_device;

/**
 * Butter Knife's constant copy of R's ids, for annotations; each equals its R.id.
 */
public final class R2 {
    /**
     * Holds only the ids those screens use. A newly bound view needs its own line here, set to its
     * R.id value.
     */
    public static final class id {
        public static final int iv_back = R.id.iv_back;
        public static final int sdv_sketch = R.id.sdv_sketch;
        public static final int iv_play_sound = R.id.iv_play_sound;
        public static final int layout_play = R.id.layout_play;
        public static final int cb_confirm = R.id.cb_confirm;
        public static final int tv_next = R.id.tv_next;
        public static final int tv_power_on_title = R.id.tv_power_on_title;
        public static final int tv_power_on_des = R.id.tv_power_on_des;
        public static final int iv_sound_img = R.id.iv_sound_img;
        public static final int next_step = R.id.next_step;
        public static final int qr_code_image = R.id.qr_code_image;
        public static final int btn_refresh = R.id.btn_refresh;
        public static final int tv_secret = R.id.tv_secret;
        public static final int tv_help = R.id.tv_help;
        public static final int rl_code = R.id.rl_code;
    }
}
