/*
 * Shows one learning category as swipeable pages, each pairing an image, a label and a sound.
 * onCreate reads the "grid" extra as the category index, sets the title from titles, starts a
 * native ad request, then fills the parallel arrays labels, audioIds and imageIds for that index
 * and hands them to LearnPagerAdapter. The shared mediaPlayer field holds the sound of the current
 * page: page 0's sound starts at creation, each page selection releases the old player and creates
 * a new one, and onDestroy releases the last. The prev and next buttons move the pager one page at
 * a time and stop at either end.
 */
package com.quamerio.marathibarakhadi.utils;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.learn.LearnPagerAdapter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import handlers.NativeAdLoadedListener;
import com.quamerio.marathibarakhadi.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * State lives in public fields: views and the player are looked up or created in onCreate, while
 * labels, audioIds and imageIds stay null until a category branch fills them.
 */
public class LearnActivity extends AppCompatActivity {

    /**
     * Taken from R.id.viewPager only after the arrays are built; both button handlers and the page
     * listener read it when they run.
     */
    public ViewPager pager;
    /**
     * Looked up in onCreate right after setContentView, because findViewById can only find views
     * in the layout already inflated.
     */
    public Button prevButton;
    public Button nextButton;
    /**
     * Player for the current page's sound; every page change releases it and replaces it, and
     * onDestroy releases whichever is left, so only one player is held at a time.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Indexed by clickedGridIndex, with 28 entries for indices 0 to 27; entry 4 is the English
     * title, matching the branch that fills English words. An index above 27 throws when the title
     * is set, before the ad request and the arrays.
     */
    public String[] titles={"स्वर ","व्यंजन ","बाराखडी ","चौदाखडी ","English Alphabets","संख्या  ","पाढे  ","गणित  ","वार ","मराठी महिने","इंग्रजी महिने",
            "पक्षी  ","प्राणी ","फुले ","आकार ","रंग ","खेळ  ","धान्य  ","भाज्या  ","फळे ","कपडे ","शालेय साहित्य",
            "वाहतूक ","शरीराचे अवयव","रुपये ","घड्याळ","व्यवसाय ","झेंडे "};
    /**
     * Parallel with audioIds and imageIds: entry i of all three describes page i, so an entry
     * added or removed in one must be added or removed at the same position in the other two.
     */
    public String[] labels;
    /**
     * Read by position both for page 0 and in onPageSelected, so it needs at least one entry and
     * an entry for every page the adapter shows.
     */
    public int[] audioIds;
    /**
     * Drawable ids per page; some are shared between categories, so replacing one image changes
     * every category that lists it.
     */
    public int[] imageIds;
    /**
     * Category number from the launching intent; it picks both the title and the branch that fills
     * the arrays.
     */
    public int clickedGridIndex;

    /**
     * Requests one native ad for the ad unit id in R.string.nativeads; a loaded ad is handed to
     * NativeAdLoadedListener, which receives this activity, and a failed load goes to
     * AdLoadFailedListener, which only logs it.
     */
    public final void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), getString(R.string.nativeads));
        builder.forNativeAd(new NativeAdLoadedListener(this));
        AdLoader adLoader = builder.build();
        builder.withAdListener(new AdLoadFailedListener());
        // The loader that actually loads is the one built after withAdListener, so it carries both
        // the native-ad handler and the failure listener.
        adLoader = builder.build();
        // The request runs in the background; onCreate goes on building the pages without waiting,
        // and the result arrives later on the listeners set above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Steps run in a fixed order: read the category index, set the title, start the ad request,
     * fill the arrays, attach the adapter, play page 0's sound, then wire the buttons and the page
     * listener that keep the sound in step with the page.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.learnactivity);

        prevButton = findViewById(R.id.btnpre);
        nextButton = findViewById(R.id.btnnext1);
        // The launching intent must carry extras holding an int under "grid"; Bundle.getInt gives
        // 0 when that key is absent.
        Bundle extras = getIntent().getExtras();
        clickedGridIndex = extras.getInt("grid");
        ((TextView) findViewById(R.id.title)).setText(titles[clickedGridIndex]);

        // Each run of onCreate starts one new ad request.
        loadNativeAd();
        // Only indices 4, 5 and 11 to 27 have a branch; for any other index, such as 0 to 3 or 6
        // to 10, labels, audioIds and imageIds stay null while the code after this block reads
        // them.
        try {
            // 26 entries per array in alphabet order: position 0 is Apple with alpha1 and
            // saparchand, position 25 is Zebra with alpha26 and zebra.
            if (clickedGridIndex == 4) {
                labels = new String[]{"Apple", "Ball", "cat", "Dog", "Elephant", "Fish", "Goat", "House", "Ice-Cream", "Joker", "Kite", "Lion", "Monkey", "Nest",
                        "Orange", "Parrot", "Queen", "Rabbit", "sun", "Tiger", "Umbrella", "van", "watch", "X-ray", "Yak", "Zebra"};
                audioIds = new int[]{R.raw.alpha1, R.raw.alpha2, R.raw.alpha3, R.raw.alpha4, R.raw.alpha5,
                        R.raw.alpha6, R.raw.alpha7, R.raw.alpha8, R.raw.alpha9, R.raw.alpha10, R.raw.alpha11,
                        R.raw.alpha12, R.raw.alpha13, R.raw.alpha14, R.raw.alpha15, R.raw.alpha16, R.raw.alpha17,
                        R.raw.alpha18, R.raw.alpha19, R.raw.alpha20, R.raw.alpha21, R.raw.alpha22, R.raw.alpha23,
                        R.raw.alpha24, R.raw.alpha25, R.raw.alpha26};
                // Several drawables here also appear in other categories, for example saparchand
                // at position 0 of index 19, and manjar, kutra, hatti, masa and sheli in index 12.
                imageIds = new int[]{R.drawable.saparchand, R.drawable.ball, R.drawable.manjar, R.drawable.kutra,
                        R.drawable.hatti, R.drawable.masa, R.drawable.sheli, R.drawable.ghhar, R.drawable.icream,
                        R.drawable.joker, R.drawable.vanj21, R.drawable.sinh, R.drawable.makad, R.drawable.nest,
                        R.drawable.santri, R.drawable.popat, R.drawable.queen, R.drawable.sasa, R.drawable.sun,
                        R.drawable.vagh, R.drawable.vanj7, R.drawable.van, R.drawable.watch, R.drawable.xray,
                        R.drawable.yak, R.drawable.zebra};
            } else if (clickedGridIndex == 5) {
                // 21 entries where the position equals the number: position 0 uses R.raw.zero and
                // R.drawable.zero, position 20 uses R.raw.twenty and R.drawable.vis.
                labels = new String[]{"शून्य ", "एक", "दोन", "तीन", "चार", "पाच", "सहा", "सात", "आठ", "नऊ", "दहा", "अकरा", "बारा",
                        "तेरा", "चौदा", "पंधरा", "सोळा", "सतरा", "अठरा", "एकोणीस", "वीस"};
                audioIds = new int[]{R.raw.zero, R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five, R.raw.six, R.raw.seven,
                        R.raw.eight, R.raw.nine, R.raw.ten, R.raw.eleven, R.raw.twelve, R.raw.thirteen, R.raw.fourteen, R.raw.fifteen,
                        R.raw.sixteen, R.raw.seventeen, R.raw.eighteen, R.raw.nineteen, R.raw.twenty};
                imageIds = new int[]{R.drawable.zero, R.drawable.ek, R.drawable.don, R.drawable.teen, R.drawable.chhar, R.drawable.pach, R.drawable.saha,
                        R.drawable.sat, R.drawable.aat, R.drawable.nau, R.drawable.daha, R.drawable.akara, R.drawable.bara,
                        R.drawable.tera, R.drawable.chauda, R.drawable.padhara, R.drawable.sola, R.drawable.satara, R.drawable.athara,
                        R.drawable.ekonvis, R.drawable.vis};
            } else if (clickedGridIndex == 11) {
                // 17 entries in each of the three arrays.
                labels = new String[]{"मोर", "पोपट", "कबूतर", "बदक", "चिमणी", "कावळा", "कोंबडा", "कोंबडी", "हंस",
                        "कोकिळा", "घार", "शहामृग", "बगळा", "घुबड", "गिधाड", "सुतार", "करकोचा"};
                audioIds = new int[]{R.raw.mor, R.raw.popat, R.raw.kabutar, R.raw.badak, R.raw.chimani, R.raw.kavala,
                        R.raw.kombada, R.raw.kombadi, R.raw.hans, R.raw.kokila, R.raw.ghhar, R.raw.shamrug, R.raw.bagala,
                        R.raw.ghubad, R.raw.gidhad, R.raw.sutar, R.raw.karkocha};
                // Image names do not always match the audio names, such as kombad next to kombada
                // or kokala next to kokila; the position alone links them.
                imageIds = new int[]{R.drawable.mor, R.drawable.popat, R.drawable.kabutar, R.drawable.badak, R.drawable.chimani, R.drawable.kavala,
                        R.drawable.kombad, R.drawable.kombadi, R.drawable.hans, R.drawable.kokala, R.drawable.ghhar, R.drawable.shahamurug,
                        R.drawable.bagala, R.drawable.ghubad, R.drawable.gitad, R.drawable.sutar, R.drawable.karkocha};
            } else if (clickedGridIndex == 12) {
                // 26 entries per array, the same count as the index 4 branch.
                labels = new String[]{"वाघ", "सिंह", "हत्ती", "चित्ता", "उंट", "अस्वल", "गाय", "म्हैस", "बैल", "मांजर", "कुत्रा", "शेळी", "मेंढी", "गाढव", "मासा", "बेडूक",
                        "हरीण", "जिराफ", "कोल्हा", "लांडगा", "उंदीर", "ससा", "माकड", "गेंडा", "डुक्कर", "झेब्रा"};
                audioIds = new int[]{R.raw.vagh, R.raw.sinh, R.raw.hatti, R.raw.chhita, R.raw.unt, R.raw.aswal, R.raw.gaai,
                        R.raw.maihis, R.raw.bail, R.raw.manjar, R.raw.kutra, R.raw.sheli, R.raw.mendhi, R.raw.gadhav,
                        R.raw.masa, R.raw.beduk, R.raw.harin, R.raw.giraff, R.raw.kolha, R.raw.landga, R.raw.undir,
                        R.raw.sasa, R.raw.makad, R.raw.genda, R.raw.dukkar, R.raw.zebra};
                imageIds = new int[]{R.drawable.vagh, R.drawable.sinh, R.drawable.hatti, R.drawable.chitta, R.drawable.unt, R.drawable.aswal,
                        R.drawable.gai, R.drawable.maihis, R.drawable.bail, R.drawable.manjar, R.drawable.kutra, R.drawable.sheli,
                        R.drawable.mendhi, R.drawable.gadhav, R.drawable.masa, R.drawable.beduk, R.drawable.harin, R.drawable.giraff,
                        R.drawable.kolha, R.drawable.landaga, R.drawable.undir, R.drawable.sasa, R.drawable.makad, R.drawable.genda,
                        R.drawable.dukar, R.drawable.zebra};
            } else if (clickedGridIndex == 13) {
                // 19 entries in each array.
                labels = new String[]{"गुलाब", "कमळ", "शेवंती", "मोगरा", "चमेली", "जास्वंद", "अबोली", "धोतरा", "पारिजातक", "कृष्णकमळ",
                        "सदाफुली", "झेंडू", "कर्दळ", "गणेशवेल", "कण्हेर", "जुई", "चाफा", "गुलमोहर", "सूर्यफूल"};
                audioIds = new int[]{R.raw.gulab, R.raw.kamal, R.raw.shevanti, R.raw.mogara, R.raw.chameli, R.raw.jasvand,
                        R.raw.aboli, R.raw.dhotara, R.raw.parijatak, R.raw.krushnakamal, R.raw.sadaphuli, R.raw.zendu,
                        R.raw.kardal, R.raw.ganeshvel, R.raw.kanher, R.raw.jui, R.raw.chapha, R.raw.gulmohar,
                        R.raw.suryaphul};
                imageIds = new int[]{R.drawable.gulab, R.drawable.kamal, R.drawable.shevanti, R.drawable.mogara, R.drawable.chameli, R.drawable.jasvand,
                        R.drawable.aboli, R.drawable.dhotara, R.drawable.parijatak, R.drawable.krushankamal, R.drawable.sadaphuli, R.drawable.zendu,
                        R.drawable.karadal, R.drawable.ganeshvel, R.drawable.kanehari, R.drawable.jui, R.drawable.chapha, R.drawable.gulmohar,
                        R.drawable.suryful};
            } else if (clickedGridIndex == 14) {
                labels = new String[]{"वर्तुळ", "त्रिकोण", "चौरस", "आयत", "पंचकोन", "षट्कोण", "सप्तकोन", "अष्टकोन", "अंडाकृती", "बादाम",
                        "ताराकृती", "अर्धवर्तुळ", "डायमंड", "घन", "शंकू", "दंडगोल", "पिरॅमिड"};
                audioIds = new int[]{R.raw.vartul, R.raw.trikon, R.raw.chauras, R.raw.aayat, R.raw.panchkon,
                        R.raw.shatkon, R.raw.saptkon, R.raw.astkon, R.raw.aandakruti, R.raw.badam, R.raw.tarakruti,
                        R.raw.arthvartul, R.raw.diamond, R.raw.ghan, R.raw.shanku, R.raw.dandgol, R.raw.piryamid
                };
                // Positions 8 to 10 pair audio aandakruti with drawable oval, badam with ruday and
                // tarakruti with star; the names differ, only the positions match.
                imageIds = new int[]{R.drawable.vartul, R.drawable.trikon, R.drawable.chauras, R.drawable.aayat,
                        R.drawable.panchkon, R.drawable.shatkon, R.drawable.saptkon, R.drawable.astkon, R.drawable.oval, R.drawable.ruday, R.drawable.star,
                        R.drawable.ardagol, R.drawable.diamond, R.drawable.ghan, R.drawable.shanku, R.drawable.dandgol, R.drawable.piryamid};
            } else if (clickedGridIndex == 15) {
                // 12 entries per array.
                labels = new String[]{"लाल", "पिवळा", "हिरवा", "निळा", "काळा", "जांभळा", "पांढरा",
                        "गुलाबी", "नारींगी", "आकाशी", "सोनेरी", "चंदेरी"};
                audioIds = new int[]{R.raw.lal, R.raw.pivala, R.raw.hirava, R.raw.nila, R.raw.kala,
                        R.raw.jambala, R.raw.pandhara, R.raw.gulabi, R.raw.narangi, R.raw.aakhashi, R.raw.soneri, R.raw.chanderi};
                imageIds = new int[]{R.drawable.lal, R.drawable.pivala, R.drawable.hirva, R.drawable.nila, R.drawable.kala,
                        R.drawable.jambala, R.drawable.pandhara, R.drawable.gulabi, R.drawable.narangi, R.drawable.aakashi,
                        R.drawable.soneri, R.drawable.chanderi};
            } else if (clickedGridIndex == 16) {
                // 14 entries per array, with image names such as chess next to audio budhibal at
                // position 4.
                labels = new String[]{"कबड्डी", "क्रिकेट", "फुटबॉल", "कॅरम", "बुद्धिबळ", "खो-खो", "हॉकी", "बॅडमिंटन", "सायकलींग",
                        "लगोरी", "बॉक्सींग", "लुडो", "टेनिस", "विटी -दांडू"};
                audioIds = new int[]{R.raw.kabaddi, R.raw.cricket, R.raw.football, R.raw.caramon, R.raw.budhibal, R.raw.khokho, R.raw.hoky, R.raw.badmentan,
                        R.raw.cycling, R.raw.lagori, R.raw.boxing, R.raw.ludo, R.raw.tennis, R.raw.vitidandu};
                imageIds = new int[]{R.drawable.kabadi, R.drawable.cricket, R.drawable.phootball, R.drawable.caroom, R.drawable.chess, R.drawable.khokho, R.drawable.hoki,
                        R.drawable.badmintan, R.drawable.cycle, R.drawable.lagori, R.drawable.boxing, R.drawable.ludo, R.drawable.tenis, R.drawable.vitidandu};
            } else if (clickedGridIndex == 17) {
                // 15 entries per array.
                labels = new String[]{"गहू", "बाजरी ", "ज्वारी ", "तांदूळ", "मका", "हरबरा", "तूर", "उडीद", "मूग", "चवळी", "हुलगा",
                        "मसूर", "मटकी", "वाटाणा", "करडई"};
                audioIds = new int[]{R.raw.gahu, R.raw.bajari, R.raw.jowari, R.raw.tandul, R.raw.maka, R.raw.harbara,
                        R.raw.tur, R.raw.udid, R.raw.mug, R.raw.chawali, R.raw.hulga, R.raw.masoor, R.raw.mataki, R.raw.vatana,
                        R.raw.kardai};
                imageIds = new int[]{
                        R.drawable.gahu, R.drawable.bajari, R.drawable.jwari, R.drawable.rice, R.drawable.maka,
                        R.drawable.harbara, R.drawable.tur, R.drawable.udid, R.drawable.mug, R.drawable.chavali, R.drawable.hulga, R.drawable.masoor, R.drawable.mataki, R.drawable.vatana, R.drawable.kardai};
            } else if (clickedGridIndex == 18) {
                // 23 entries; positions 12 to 16 reuse the sound and image ids mataki, vatana,
                // udid, masoor and chawali or chavali that the index 17 branch also lists.
                labels = new String[]{"वांगी", "गवार ", "भेंडी ", "मेथी", "ढोबळी मिर्ची", "कारली", "भोपळा", "फुलकोबी",
                        "कोबी ", "घेवडा", "शेवग्याची शेंग", "हिरवी मिरची", "मटकी", "वाटाणा", "उडीद", "मसूर", "चवळी",
                        "पावटा", "कांदा", "बटाटे", "दोडका", "सुरण", "लसूण"};
                audioIds = new int[]{R.raw.vangi, R.raw.gavar, R.raw.bhendi, R.raw.methi, R.raw.dhobalimirchi, R.raw.karli,
                        R.raw.bhopala, R.raw.phulkobi, R.raw.kobi, R.raw.ghevada, R.raw.shevgyachiseng, R.raw.mirchi,
                        R.raw.mataki, R.raw.vatana, R.raw.udid, R.raw.masoor, R.raw.chawali, R.raw.pavata,
                        R.raw.kanda, R.raw.batata, R.raw.dodaka, R.raw.suran, R.raw.lahasun};
                imageIds = new int[]{R.drawable.vangi, R.drawable.gavar, R.drawable.bhendi, R.drawable.methi, R.drawable.dhobalimirch,
                        R.drawable.karal, R.drawable.bhopala, R.drawable.phulkobi, R.drawable.kobi, R.drawable.ghevada,
                        R.drawable.shevagyachisheng, R.drawable.mirch, R.drawable.mataki, R.drawable.vatana, R.drawable.udid,
                        R.drawable.masoor, R.drawable.chavali, R.drawable.pavata, R.drawable.kanda, R.drawable.batat,
                        R.drawable.dodka, R.drawable.suran, R.drawable.lasun};
            } else if (clickedGridIndex == 19) {
                // 19 entries; position 7 pairs audio kallingad with drawable tarbuj. Labels keep
                // their surrounding spaces and are passed to the adapter as written.
                labels = new String[]{"सफरचंद ", "केळी", "चिक्कु", "आंबा", "संत्री", "अननस", "डाळिंबं", "कलिंगड",
                        "द्राक्षं ", "मोसंबी", "पपई", "अंजीर", "सिताफळ", "पेरू", "बोर", " जांभुळ ", "खजूर", "कवठ", "पीच"};
                audioIds = new int[]{R.raw.sapharchand, R.raw.keli, R.raw.chikku, R.raw.aamba, R.raw.santri, R.raw.anans,
                        R.raw.dalimb, R.raw.kallingad, R.raw.draksh, R.raw.mosambi, R.raw.papai, R.raw.aanjir, R.raw.sitaphal,
                        R.raw.peru, R.raw.bor, R.raw.jambul, R.raw.khajur, R.raw.kavat, R.raw.pich};
                imageIds = new int[]{R.drawable.saparchand, R.drawable.keli, R.drawable.chiku, R.drawable.amba, R.drawable.santri,
                        R.drawable.aanans, R.drawable.dalimb, R.drawable.tarbuj, R.drawable.drakshe, R.drawable.mosambi,
                        R.drawable.papai, R.drawable.aanjir, R.drawable.sitaphal, R.drawable.peru, R.drawable.bor,
                        R.drawable.jambul, R.drawable.kajur, R.drawable.kavath, R.drawable.pich};
            } else if (clickedGridIndex == 20) {
                // 16 entries per array.
                labels = new String[]{"जीन्स ", "ब्लाउज", "स्कर्ट", "ड्रेस", "स्वेटर", "बनियान", "पँट", "जाकीट  ", "टोपी", "टी-शर्ट",
                        "मोजे ", "स्कार्फ", "शर्ट", "हातमोजा", "बूट", "पट्टा"};
                audioIds = new int[]{R.raw.jens, R.raw.blause, R.raw.skart, R.raw.dress, R.raw.swater,
                        R.raw.baniyan, R.raw.pant, R.raw.jaket, R.raw.topi, R.raw.tshirt, R.raw.moje, R.raw.scarf, R.raw.shirt,
                        R.raw.hatmoje, R.raw.boot, R.raw.patta};

                imageIds = new int[]{R.drawable.jen, R.drawable.blause, R.drawable.skart, R.drawable.dress,
                        R.drawable.swater, R.drawable.baniyan, R.drawable.pant, R.drawable.jacket, R.drawable.cap, R.drawable.tshirt,
                        R.drawable.sokes, R.drawable.scarf, R.drawable.shirt, R.drawable.handglows, R.drawable.shows, R.drawable.belt};
            } else if (clickedGridIndex == 21) {
                // 16 entries per array; position 12 pairs audio tiffin with drawable daba.
                labels = new String[]{"पेन्सिल ", "पेन", "पुस्तक", "वही", "खोडरबर", "शार्पनर", "पाटी", "दप्तर", "पट्टी", "जलरंग"
                        , "स्केचपेन ", "वॉटरबॅग", "टिफिन", "कंपास", "कात्री", "कर्कटर"};
                audioIds = new int[]{R.raw.pencil, R.raw.pen, R.raw.pustak, R.raw.vahi, R.raw.khodrabar, R.raw.sharpner,
                        R.raw.pati, R.raw.dapter, R.raw.patti, R.raw.jalrang, R.raw.sketchpen, R.raw.waterbag,
                        R.raw.tiffin, R.raw.kamapas, R.raw.katri, R.raw.karktar};

                imageIds = new int[]{R.drawable.pencil, R.drawable.pen, R.drawable.book, R.drawable.notebook, R.drawable.raber, R.drawable.sharpner, R.drawable.pati,
                        R.drawable.daptar, R.drawable.patti, R.drawable.colourwater, R.drawable.sketchpen, R.drawable.waterbag, R.drawable.daba, R.drawable.compass,
                        R.drawable.katri, R.drawable.karkatr};
            } else if (clickedGridIndex == 22) {
                // 14 entries per array; position 5 pairs audio motarcycle with drawable gadi.
                labels = new String[]{"ट्रायसायकल ", "सायकल", "स्कूटर", "विमान", "जीपगाडी", "मोटारसायकल", "हेलिकॉप्टर",
                        "मेट्रो", "जहाज", "ट्रक", "कार ", "बसगाडी", "जीसीबी ", "रिक्षा"};
                audioIds = new int[]{R.raw.tricycle, R.raw.cycle, R.raw.scooter, R.raw.viman, R.raw.jeepgadi, R.raw.motarcycle, R.raw.helicopter,
                        R.raw.metro, R.raw.jahaj, R.raw.truck, R.raw.car, R.raw.busgadi, R.raw.jcb, R.raw.riksha};
                imageIds = new int[]{R.drawable.tricycle, R.drawable.cycle, R.drawable.scooter, R.drawable.aeroplane, R.drawable.jeep,
                        R.drawable.gadi, R.drawable.helicopter, R.drawable.metro, R.drawable.jahaj, R.drawable.truk, R.drawable.car,
                        R.drawable.bus, R.drawable.jcb, R.drawable.riksha};
            } else if (clickedGridIndex == 23) {
                // 18 entries per array.
                labels = new String[]{"डोळे", "केस", "नाक", "कान", "ओठ", "दात", "जीभ", "मान", "खांदा", "नख ",
                        "पाय", "कंबर ", "टाच", "गाल", "गुडघा", "बोट", "हात", "भुवई"};
                audioIds = new int[]{R.raw.dole, R.raw.kes, R.raw.naak, R.raw.kaan, R.raw.oth, R.raw.dat, R.raw.jeeb,
                        R.raw.man, R.raw.khanda, R.raw.nakh, R.raw.pay, R.raw.kamber, R.raw.tach, R.raw.gaal, R.raw.gudgha,
                        R.raw.bote, R.raw.hat, R.raw.bhuvai};
                imageIds = new int[]{R.drawable.dole, R.drawable.kes, R.drawable.nak, R.drawable.kan, R.drawable.oth, R.drawable.dat,
                        R.drawable.jeeb, R.drawable.man, R.drawable.khanda, R.drawable.nakhe, R.drawable.pay, R.drawable.kambar,
                        R.drawable.tach, R.drawable.gal, R.drawable.gudgha, R.drawable.bote, R.drawable.hat, R.drawable.bhavai};
            } else if (clickedGridIndex == 24) {
                // 11 entries; audio ids run rupee1 to rupee11 in page order, so rupee1 is position
                // 0 and rupee11 is position 10.
                labels = new String[]{"१ रुपया", " २ रुपये", "५ रुपये", "१० रुपये ", "२० रुपये", "५० रुपये",
                        "१०० रुपये", "२०० रुपये", "५०० रुपये ", "१००० रुपये", "२००० रुपये"};
                audioIds = new int[]{R.raw.rupee1, R.raw.rupee2, R.raw.rupee3, R.raw.rupee4, R.raw.rupee5, R.raw.rupee6,
                        R.raw.rupee7, R.raw.rupee8, R.raw.rupee9, R.raw.rupee10, R.raw.rupee11};
                imageIds = new int[]{R.drawable.ekrupaya, R.drawable.donrupaya, R.drawable.pachrupaye,
                        R.drawable.daharupaye, R.drawable.visrupaye, R.drawable.panasrupaye, R.drawable.shamberrupaye, R.drawable.donsherupaye,
                        R.drawable.pachsherupaye, R.drawable.hajarrupaye, R.drawable.donhajarrupaye};
            } else if (clickedGridIndex == 25) {
                // 12 entries; resource number n sits at position n-1 for both sound and image, so
                // clock1 belongs to the first label, बारा वाजले, not to एक वाजला.
                labels = new String[]{"बारा वाजले", " एक वाजला ", "दोन वाजले", "तीन वाजले", "चार वाजले ", "पाच वाजले ", "सहा वाजले"
                        , "सात वाजले", "आठ वाजले ", "नऊ वाजले", "दहा वाजले", "अकरा वाजले"};
                audioIds = new int[]{R.raw.clock1, R.raw.clock2, R.raw.clock3, R.raw.clock4, R.raw.clock5, R.raw.clock6, R.raw.clock7,
                        R.raw.clock8, R.raw.clock9, R.raw.clock10, R.raw.clock11, R.raw.clock12};
                imageIds = new int[]{R.drawable.clock1, R.drawable.clock2, R.drawable.clock3, R.drawable.clock4, R.drawable.clock5,
                        R.drawable.clock6, R.drawable.clock7, R.drawable.clock8, R.drawable.clock9, R.drawable.clock10, R.drawable.clock11,
                        R.drawable.clock12};
            } else if (clickedGridIndex == 26) {
                // 15 entries per array; image names such as enginer or shef differ from the audio
                // names, and only the position links them.
                labels = new String[]{"वकील", " डॉक्टर", "अभियंता", " वैज्ञानिक ", "शेतकरी", "लेखापाल ", "चित्रकार", "पोलीस", "फायरमन ", "शिक्षक", "अभिनेत्री",
                        "टपालवाहक", "शिंपी", "चांभार", "आचारी"};
                audioIds = new int[]{R.raw.vakil, R.raw.doctor, R.raw.abhiyanta, R.raw.vaidnyanik, R.raw.shetkari, R.raw.lekhapal, R.raw.chitrakar, R.raw.police, R.raw.fireman, R.raw.shikshak,
                        R.raw.abhinetri, R.raw.tapalvahak, R.raw.shimpi, R.raw.chambar, R.raw.aachari};
                imageIds = new int[]{R.drawable.vakil, R.drawable.doctor, R.drawable.enginer, R.drawable.science, R.drawable.shetkari,
                        R.drawable.lekhpal, R.drawable.painter, R.drawable.police, R.drawable.fireman, R.drawable.shikashak, R.drawable.actor,
                        R.drawable.postman, R.drawable.tailor, R.drawable.chambar, R.drawable.shef};

            } else if (clickedGridIndex == 27) {
                // 11 entries per array.
                labels = new String[]{"भारत", " अफगाणिस्तान ", "बांगलादेश", " चीन  ", "अमेरिका ", "पाकिस्तान  ", "जपान", "जर्मनी ", "ऑस्ट्रेलिया ",
                        "मलेशिया ", "इटली"};

                // Position 8 uses flag09 and position 9 uses flag9, two separate resources, so
                // swapping them changes which sound each of those pages plays.
                audioIds = new int[]{R.raw.flag1, R.raw.flag2, R.raw.flag3, R.raw.flag4, R.raw.flag5,
                        R.raw.flag6, R.raw.flag7, R.raw.flag8, R.raw.flag09, R.raw.flag9, R.raw.flag10};

                imageIds = new int[]{R.drawable.bharat, R.drawable.aphaganistan, R.drawable.bangaladesh, R.drawable.chin,
                        R.drawable.america, R.drawable.pakistan, R.drawable.japan, R.drawable.jarmani, R.drawable.austriliya, R.drawable.maleshiya,
                        R.drawable.itali};
            }

        } catch (Exception exception) {
        }
        pager = findViewById(R.id.viewPager);
        // The adapter receives images, sounds and labels in that argument order, together with the
        // application context rather than the activity.
        LearnPagerAdapter pagerAdapter = new LearnPagerAdapter(getApplicationContext(), imageIds, audioIds, labels);
        pager.setAdapter(pagerAdapter);
        // Start playing the audio of the first page
        mediaPlayer = MediaPlayer.create(getApplicationContext(), audioIds[0]);
        mediaPlayer.start();
        // Set click listeners for prev and next buttons
        prevButton.setOnClickListener(view -> {
            // On page 0 the decrement gives -1, so the else branch adds it back and reselects page
            // 0; the pager is never given a negative index.
            int currentItem = pager.getCurrentItem();
            currentItem--;
            if (currentItem >= 0) {
                pager.setCurrentItem(currentItem);
            } else {
                pager.setCurrentItem(++currentItem);
            }
        });

        nextButton.setOnClickListener(view -> {
            int currentItem = pager.getCurrentItem();
            currentItem++;
            // Compared against the adapter's getCount(). If getCount() returns 26, pressing next
            // on page 25 tries 26, fails, and selects 25 again.
            if (currentItem < pager.getAdapter().getCount()) {
                pager.setCurrentItem(currentItem);
            } else {
                pager.setCurrentItem(--currentItem);
            }
        });
        // Only onPageSelected(int) has a body. It is handed the page position used to pick the sound.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Called whenever a different page becomes selected, whether by swipe or by either
            // button.
            @Override
            public void onPageSelected(int position) {
                // Play audio for the current position
                if (mediaPlayer != null) {
                    // Releasing first stops the previous page's sound and frees its player before
                    // the field is overwritten; without it the old player would be lost unreleased
                    // and sounds could overlap.
                    mediaPlayer.release();
                }
                // The position indexes audioIds directly; for example, moving to page 3 in the
                // numbers category at index 5 plays R.raw.three.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), audioIds[position]);
                mediaPlayer.start();
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Only the player from the most recently selected page is still held here, since each
        // earlier one was released on the page change that replaced it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
