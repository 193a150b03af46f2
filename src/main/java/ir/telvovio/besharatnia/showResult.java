/*
 * Shows a text passed in under the "str" extra, along with a randomly picked title and icon that
 * share one index, plus share, home, scroll-to-top and brightness controls. The random index
 * newrnd is picked once in onCreate and is used for the Titles array, the icons array and the
 * DialogAbout opened by tapping the title. A boolean "lite" in the "settings" preferences decides
 * whether the text is set or a Talaei is shown instead. ProCheck runs after the views are found;
 * it hides the star checkbox and a layout and wires the lamp button.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;

import ir.aminb.dulabi.R;

import java.util.List;
import java.util.Random;

public class showResult extends Activity {

    private List<Contact1> list;
    /**
     * newrnd is the shared random index; lamps is the next brightness step, one of 1, 2 or 3, and
     * starts at 1.
     */
    int C, newrnd = 0, lamps = 1;
    TextView anim, tv, tt;
    CheckBox cb, ViewBack;
    Typeface typeface;
    int min, max, D = 0;
    SharedPreferences prefs, data;
    /**
     * Name of the SharedPreferences file that holds the "lite" flag.
     */
    public static String file = "settings";
    public static String ProMODE = "profesional";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_show);
        anim = (TextView) findViewById(R.id.anim);
        try {
            String[] Titles = getResources().getStringArray(R.array.titles);

            // These locals shadow the min and max fields, which stay 0.
            int min = 0;
            Random rn = new Random();
            int max = 130;
            int range = max - min + 1;
            // nextInt(131) yields 0 to 130 inclusive; for example, a draw of 57 selects Titles[57]
            // and, below, icons[57].
            newrnd = rn.nextInt(range) + min;
            System.out.println("sss" + newrnd);
            // Any exception in this block goes to the empty handler, and anim then keeps its
            // layout text.
            anim.setText(Titles[newrnd]);
        } catch (Exception e) {
        }

        ImageView ivico = (ImageView) findViewById(R.id.icoc);
        int[] icons = new int[]{R.drawable.qurann, R.drawable.dastyar_nett, R.drawable.old_phone_dialerr, R.drawable.oldphone_screenlockk, R.drawable.noor_browserr, R.drawable.wallpaperr, R.drawable.gallery_app_lockk, R.drawable.rsss, R.drawable.hamrahe_mann, R.drawable.torchh, R.drawable.widgetclockk, R.drawable.apphistoree, R.drawable.filemanagerr, R.drawable.elanlockk, R.drawable.battery, R.drawable.dastyarcopy, R.drawable.widgetlockk, R.drawable.ramboosterr, R.drawable.ugaa
                , R.drawable.gameahkamm, R.drawable.ezterabb, R.drawable.filmm, R.drawable.bazigarzann, R.drawable.bazigarmardd, R.drawable.mohitzendegimann, R.drawable.ravanshenasikodakann, R.drawable.moudshenasii, R.drawable.saladtorshisoss, R.drawable.hesadatt, R.drawable.dezamann, R.drawable.smsmahdavii, R.drawable.ravabet_fardii, R.drawable.dtalerzhii, R.drawable.dulabii, R.drawable.bimarihayeghodadii, R.drawable.giyahan_darooeii, R.drawable.bofuni, R.drawable.mavadmoghazii
                , R.drawable.anatomii, R.drawable.quransezabanee, R.drawable.bimarihayeghodadii, R.drawable.charbihaa, R.drawable.chashmm, R.drawable.maherajabb, R.drawable.shabarezoohaa, R.drawable.dastgahgovareshh, R.drawable.etemadbenafss, R.drawable.diabett, R.drawable.kasbokarr, R.drawable.adatharaftarhaa, R.drawable.modarastegii, R.drawable.taabirkhaabb, R.drawable.bardarii, R.drawable.shakhsiatt, R.drawable.ghessehaa, R.drawable.safarr
                , R.drawable.quranayebeayee, R.drawable.zekrshomarr, R.drawable.maghzasabb, R.drawable.darshayekotahh, R.drawable.smsnourozz, R.drawable.alakii, R.drawable.vitaminhaa, R.drawable.ayatalkorsii, R.drawable.totiyayedidegann, R.drawable.khorakihaa, R.drawable.saratann, R.drawable.masrafdaroo, R.drawable.afsordegii, R.drawable.zangpishh, R.drawable.zangkhorr, R.drawable.dahandandann, R.drawable.toheedmafzal, R.drawable.majmaalbayann
                , R.drawable.metafizikmediteyshenn, R.drawable.razhayejavanii, R.drawable.khabb, R.drawable.hamechizghalbb, R.drawable.afzayeshghadd, R.drawable.almizann, R.drawable.dpezeshkii, R.drawable.feyzalalamm, R.drawable.sabkzendegii, R.drawable.mafahimquranii, R.drawable.sargarmi, R.drawable.maharathaye_zendegi, R.drawable.soalattafsirr, R.drawable.khasaess, R.drawable.aeinhamsardarii, R.drawable.rszz, R.drawable.moshaverekhh, R.drawable.moharamm
                , R.drawable.ravanshenasizz, R.drawable.hekayatt, R.drawable.savabb, R.drawable.bimarihaa, R.drawable.haghalyaghinn, R.drawable.azelmbedanimm, R.drawable.daroapp, R.drawable.tarikhislamm, R.drawable.merajalsaadee, R.drawable.rezhimvataghziee, R.drawable.elmii, R.drawable.erfann, R.drawable.olumquranii, R.drawable.khanedarii, R.drawable.moopostt, R.drawable.gomomii, R.drawable.mshoghli, R.drawable.ahkam, R.drawable.gqurani
                , R.drawable.maharathaye_zendegi, R.drawable.ezdevajvakhanevade, R.drawable.gmazhabi, R.drawable.bekhanid_bedanid, R.drawable.metafizik, R.drawable.mahdaviat, R.drawable.eynalhayat, R.drawable.montahiolamal, R.drawable.hayatolqolub, R.drawable.tanasobandam, R.drawable.ezdevaj, R.drawable.heliyatolmotaghin, R.drawable.moad, R.drawable.drhamrah, R.drawable.forough, R.drawable.manav, R.drawable.olama, R.drawable.tafsir
                , R.drawable.adiyeezkarr, R.drawable.akarbordii};
        // This line is outside the try, so the empty handler does not cover this lookup.
        ivico.setImageResource(icons[newrnd]);


        View ic = findViewById(R.id.lla);
        // Widens the container to 1.6 times and back over 1000 ms, once when the screen opens.
        ObjectAnimator icon = ObjectAnimator.ofFloat(ic, "scaleX", 1.0f, 1.6f, 1.0f).setDuration(1000);
        icon.start();

        anim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                    DialogAbout da;
                        // The same index as the title and icon is handed to the dialog.
                        da = new DialogAbout(showResult.this, newrnd);
                        da.show();

            }
        });

        Button btn1 = (Button) findViewById(R.id.share);
        // tv4 and t below refer to the same view, so share sends whatever text that view holds at
        // the moment of the tap.
        final TextView tv4 = (TextView) findViewById(R.id.tv);
        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                String sub = "   ";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, sub);

                String shareBody = tv4.getText().toString();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                String str = " ارسال متن به...";
                // createChooser makes the system ask for a target app each time; its title goes
                // through PersianReshape.reshape.
                startActivity(Intent.createChooser(sharingIntent,
                        PersianReshape.reshape(str)));
            }
        });

        TextView t = (TextView) findViewById(R.id.tv);
        // Mode 0 is MODE_PRIVATE.
        data = getSharedPreferences(file, 0);
        boolean ck = data.getBoolean("lite", false);

        // The body text is only shown when the "lite" preference is true; otherwise a Talaei dialog
        // is shown instead.
        if (ck == true) {

            // The "str" extra is read only in this branch.
            Bundle b2 = this.getIntent().getExtras();
            t.setText(PersianReshape.reshape(b2.getString("str")));
        } else {
            new Talaei(showResult.this).show();

        }
        // This finds the same view as the earlier lookup of anim.
        anim = (TextView) findViewById(R.id.anim);
        tt = (TextView) findViewById(R.id.activity_titile);
         cb = (CheckBox) findViewById(R.id.star);

        ProCheck();
        Button home = (Button) findViewById(R.id.btnhome);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        MainActivity.class);
                // CLEAR_TOP finishes the activities above an existing MainActivity, and finish()
                // also removes this screen.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });


        final ImageView up = (ImageView) findViewById(R.id.up);
        final ScrollView sv = (ScrollView) findViewById(R.id.scrollView1);

        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Squashes the arrow vertically for 500 ms, while the scroll jumps to the top at
                // once without waiting for the animation.
                ObjectAnimator ups = ObjectAnimator.ofFloat(up, "scaleY", 1.0f, 0.5f, 1.0f).setDuration(500);
                ups.start();

                sv.scrollTo(0, 0);
            }
        });
    }

    /**
     * Hides the layout and the star checkbox on every run, then sets up the lamp.
     */
    private void ProCheck() {
        View framep = findViewById(R.id.RelativeLayout00);
        CheckBox mCheckBox1 = (CheckBox) findViewById(R.id.star);
        framep.setVisibility(View.GONE);
        mCheckBox1.setVisibility(View.GONE);

        final ImageView lamp = (ImageView) findViewById(R.id.sun);
        lamp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap spins the lamp a full turn in 800 ms.
                ObjectAnimator lamprot = ObjectAnimator.ofFloat(lamp, "rotation", 0f, 360f).setDuration(800);
                lamprot.start();
                // Steps cycle from 1 to 2 to 3 and back: step 1 sets full brightness 1.0, step 2
                // sets 0.5 and step 3 sets 0.1. The first tap therefore goes to full brightness.
                // The value applies only to this window.
                if (lamps == 1) {
                    lamps = 2;
                    WindowManager.LayoutParams layout = getWindow().getAttributes();
                    layout.screenBrightness = 1f;
                    getWindow().setAttributes(layout);

                } else if (lamps == 2) {
                    lamps = 3;
                    WindowManager.LayoutParams layout = getWindow().getAttributes();
                    layout.screenBrightness = .5f;
                    getWindow().setAttributes(layout);
                } else if (lamps == 3) {
                    lamps = 1;
                    WindowManager.LayoutParams layout = getWindow().getAttributes();
                    layout.screenBrightness = .1f;
                    getWindow().setAttributes(layout);
                }


            }
        });


    }
}
