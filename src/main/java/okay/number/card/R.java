package okay.number.card;

public final class R {
    public static final class anim {
        public static final int anim01=0x7f040000;
        public static final int anim02=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int ans00=0x7f020000;
        public static final int ans01=0x7f020001;
        public static final int ans02=0x7f020002;
        public static final int ans03=0x7f020003;
        public static final int ans04=0x7f020004;
        public static final int ans05=0x7f020005;
        public static final int ans06=0x7f020006;
        public static final int ans07=0x7f020007;
        public static final int ans08=0x7f020008;
        public static final int ans09=0x7f020009;
        public static final int back=0x7f02000a;
        public static final int back_dialog=0x7f02000b;
        public static final int back_dialog_stars=0x7f02000c;
        public static final int back_stars=0x7f02000d;
        public static final int btn=0x7f02000e;
        public static final int btn_touch=0x7f02000f;
        public static final int draw_letter00=0x7f020010;
        public static final int draw_letter01=0x7f020011;
        public static final int draw_letter02=0x7f020012;
        public static final int draw_letter03=0x7f020013;
        public static final int draw_letter04=0x7f020014;
        public static final int draw_letter05=0x7f020015;
        public static final int draw_letter06=0x7f020016;
        public static final int draw_letter07=0x7f020017;
        public static final int draw_letter08=0x7f020018;
        public static final int draw_letter09=0x7f020019;
        public static final int ic_launcher=0x7f02001a;
        public static final int icon_back=0x7f02001b;
        public static final int icon_before=0x7f02001c;
        public static final int icon_card=0x7f02001d;
        public static final int icon_clear=0x7f02001e;
        public static final int icon_close=0x7f02001f;
        public static final int icon_draw=0x7f020020;
        public static final int icon_flip=0x7f020021;
        public static final int icon_home=0x7f020022;
        public static final int icon_info=0x7f020023;
        public static final int icon_mail=0x7f020024;
        public static final int icon_more=0x7f020025;
        public static final int icon_next=0x7f020026;
        public static final int icon_quiz=0x7f020027;
        public static final int icon_read=0x7f020028;
        public static final int icon_star=0x7f020029;
        public static final int letter00=0x7f02002a;
        public static final int letter01=0x7f02002b;
        public static final int letter02=0x7f02002c;
        public static final int letter03=0x7f02002d;
        public static final int letter04=0x7f02002e;
        public static final int letter05=0x7f02002f;
        public static final int letter06=0x7f020030;
        public static final int letter07=0x7f020031;
        public static final int letter08=0x7f020032;
        public static final int letter09=0x7f020033;
        public static final int logo=0x7f020034;
        public static final int num_img00=0x7f020035;
        public static final int num_img01=0x7f020036;
        public static final int num_img02=0x7f020037;
        public static final int num_img03=0x7f020038;
        public static final int num_img04=0x7f020039;
        public static final int num_img05=0x7f02003a;
        public static final int num_img06=0x7f02003b;
        public static final int num_img07=0x7f02003c;
        public static final int num_img08=0x7f02003d;
        public static final int num_img09=0x7f02003e;
    }
    public static final class id {
        public static final int admob=0x7f07001f;
        public static final int after_btn_card=0x7f070007;
        public static final int after_btn_draw=0x7f070013;
        public static final int back_btn_card=0x7f070001;
        public static final int back_btn_draw=0x7f07000c;
        public static final int back_btn_quiz=0x7f07002d;
        public static final int before_btn_card=0x7f070006;
        public static final int before_btn_draw=0x7f070011;
        public static final int card_btn=0x7f070023;
        public static final int card_btn_img=0x7f070024;
        public static final int card_btn_txt=0x7f070025;
        public static final int change_btn=0x7f070008;
        public static final int change_btn_img=0x7f070009;
        public static final int change_btn_txt=0x7f07000a;
        public static final int clear_btn=0x7f070012;
        public static final int copyright=0x7f07002c;
        public static final int dialog_close_btn=0x7f070015;
        public static final int draw_btn=0x7f070026;
        public static final int draw_btn_card=0x7f070002;
        public static final int draw_btn_img=0x7f070027;
        public static final int draw_btn_txt=0x7f070028;
        public static final int end_btn=0x7f070020;
        public static final int gestures=0x7f07000e;
        public static final int imgView01=0x7f070022;
        public static final int imgView02=0x7f07001c;
        public static final int imgView03=0x7f070017;
        public static final int imgView04=0x7f070016;
        public static final int info=0x7f070018;
        public static final int info_btn=0x7f070021;
        public static final int layout_draw=0x7f07000b;
        public static final int layout_info=0x7f070014;
        public static final int layout_letter=0x7f070000;
        public static final int layout_menu=0x7f07001d;
        public static final int layout_quiz=0x7f07001e;
        public static final int mail_btn=0x7f07001a;
        public static final int more_btn=0x7f07001b;
        public static final int num_img_card=0x7f070004;
        public static final int num_img_draw=0x7f07000f;
        public static final int num_img_quiz=0x7f07002e;
        public static final int num_text_card=0x7f070005;
        public static final int num_text_draw=0x7f070010;
        public static final int quiz_answer01=0x7f07002f;
        public static final int quiz_answer02=0x7f070030;
        public static final int quiz_answer03=0x7f070031;
        public static final int quiz_btn=0x7f070029;
        public static final int quiz_btn_img=0x7f07002a;
        public static final int quiz_btn_txt=0x7f07002b;
        public static final int sound_btn_card=0x7f070003;
        public static final int sound_btn_draw=0x7f07000d;
        public static final int star_btn=0x7f070019;
    }
    public static final class layout {
        public static final int card=0x7f030000;
        public static final int draw=0x7f030001;
        public static final int info=0x7f030002;
        public static final int main=0x7f030003;
        public static final int menu=0x7f030004;
        public static final int quiz=0x7f030005;
    }
    public static final class raw {
        public static final int bgm=0x7f050000;
        public static final int btn=0x7f050001;
        public static final int clear=0x7f050002;
        public static final int num00=0x7f050003;
        public static final int num01=0x7f050004;
        public static final int num02=0x7f050005;
        public static final int num03=0x7f050006;
        public static final int num04=0x7f050007;
        public static final int num05=0x7f050008;
        public static final int num06=0x7f050009;
        public static final int num07=0x7f05000a;
        public static final int num08=0x7f05000b;
        public static final int num09=0x7f05000c;
        public static final int quiz_no=0x7f05000d;
        public static final int quiz_ok=0x7f05000e;
        public static final int title=0x7f05000f;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int exit=0x7f060002;
        public static final int mail_title=0x7f060005;
        public static final int menu01=0x7f060010;
        public static final int menu02=0x7f060011;
        public static final int menu03=0x7f060012;
        public static final int menu04_1=0x7f060013;
        public static final int menu04_2=0x7f060014;
        public static final int no=0x7f060004;
        public static final int num_text00=0x7f060006;
        public static final int num_text01=0x7f060007;
        public static final int num_text02=0x7f060008;
        public static final int num_text03=0x7f060009;
        public static final int num_text04=0x7f06000a;
        public static final int num_text05=0x7f06000b;
        public static final int num_text06=0x7f06000c;
        public static final int num_text07=0x7f06000d;
        public static final int num_text08=0x7f06000e;
        public static final int num_text09=0x7f06000f;
        public static final int text=0x7f060001;
        public static final int yes=0x7f060003;
    }
}
