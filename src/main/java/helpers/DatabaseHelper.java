/*
 * Builds and fills the app's SQLite database the first time it is opened, and reads titles back
 * from it. SQLiteOpenHelper calls onCreate when the database file does not yet exist, and calls
 * onUpgrade when DATABASE_VERSION is above the stored version, running each in a transaction.
 * onUpgrade drops all four tables and calls onCreate again. The syllable rows are generated from
 * two pairs of parallel arrays, and the poem and story rows from parallel title and text arrays.
 * getPoemTitles and getStoryTitles share getTitles to read the title column.
 */
package helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's own database. onCreate makes and fills its four tables: barakhadilist and chaudakadhi
 * (catid, name, engname) with the syllables of each consonant of the बाराखडी grid, catid being the
 * consonant's position in that grid; poem (title, songdetail) with the children's songs; and
 * gosti (title, gostidetails) with the stories.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "marathibarakhadi.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on devices holding the older version,
     * which rebuilds every table from the arrays below.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Set by the screens that query the database directly.
     */
    public SQLiteDatabase database;

    /**
     * The 34 consonants in the order of the बाराखडी grid in AlphabetsActivity, and their English
     * spellings without the vowel (capitals mark the retroflex ट ठ ड ढ ण ष ळ).
     */
    private static final String[] CONSONANTS = {"क", "ख", "ग", "घ", "च", "छ", "ज", "झ", "ट", "ठ", "ड", "ढ", "ण", "त", "थ", "द", "ध", "न", "प", "फ", "ब", "भ", "म", "य", "र", "ल", "व", "श", "ष", "स", "ह", "ळ", "क्ष", "ज्ञ"};
    /**
     * Index i here must match index i of CONSONANTS, because both are read with the same catid.
     */
    private static final String[] CONSONANT_SPELLINGS = {"k", "kh", "g", "gh", "ch", "chh", "j", "jh", "T", "Th", "D", "Dh", "N", "t", "th", "d", "dh", "n", "p", "ph", "b", "bh", "m", "y", "r", "l", "v", "sh", "Sh", "s", "h", "L", "ksh", "dny"};

    /**
     * The vowel signs in चौदाखडी order and the English spelling of each vowel: the first 12 make
     * the बाराखडी (क का कि की कु कू के कै को कौ कं कः), and the last two (कॅ कॉ) complete the
     * चौदाखडी.
     */
    private static final String[] VOWEL_SIGNS = {"", "ा", "ि", "ी", "ु", "ू", "े", "ै", "ो", "ौ", "ं", "ः", "ॅ", "ॉ"};
    /**
     * Read with the same index as VOWEL_SIGNS, so the two arrays must keep the same length and
     * order.
     */
    private static final String[] VOWEL_SPELLINGS = {"a", "aa", "i", "ee", "u", "oo", "e", "ai", "o", "au", "am", "aha", "æ", "ŏ"};
    private static final int BARAKHADI_COUNT = 12;

    private static final String[] POEM_TITLES = {"चिऊताई", "पाऊस आला", "माझी शाळा", "माझी बाग"};
    private static final String[] POEM_TEXTS = {
            "चिऊताई चिऊताई, अंगणात येते,\nचोचीने दाणे टिपून घेते.\nझाडावरती घरटे बांधते,\nपिल्लांसाठी गोड गाणे गाते.",
            "ढग आले काळे काळे,\nपाऊस आला, भिजले सारे.\nकागदाच्या होड्या सोडू पाण्यात,\nनाचू गाऊ सगळे अंगणात.",
            "सकाळ झाली, शाळेत जाऊ,\nपाटी पुस्तक सोबत घेऊ.\nअक्षरे गिरवू, गाणी गाऊ,\nमित्रांसोबत डबा खाऊ.",
            "माझ्या बागेत फुले छान,\nलाल पिवळी, हिरवे पान.\nफुलपाखरू येते उडत,\nमधमाशी गाते गुणगुणत."
    };

    private static final String[] STORY_TITLES = {"वाटून खाऊ", "छोटे रोप", "ससा आणि खारुताई", "मोठा दगड"};
    private static final String[] STORY_TEXTS = {
            "राजू आणि मीना बागेत खेळत होते. राजूकडे दोन लाडू होते, पण मीनाकडे खाऊ नव्हता. राजूने एक लाडू मीनाला दिला. दोघांनी हसत हसत लाडू खाल्ले.\n\nतात्पर्य : वाटून खाल्ल्याने आनंद वाढतो.",
            "सोनूने अंगणात एक बी पेरले. तो रोज त्याला पाणी घालायचा. काही दिवस काहीच उगवले नाही, तरी सोनूने पाणी घालणे थांबवले नाही. एके दिवशी मातीतून एक हिरवे पान डोकावले. सोनू खूप खूश झाला.\n\nतात्पर्य : धीर धरला की फळ मिळते.",
            "खारुताईचा एक दाणा झाडावरून खाली पडला. तो एका सशाला सापडला. सशाला भूक लागली होती, तरी त्याने दाणा खाल्ला नाही. तो खारुताईकडे गेला आणि तिचा दाणा परत दिला. खारुताई खूश झाली आणि तिने आपले दाणे सशासोबत वाटून घेतले.\n\nतात्पर्य : प्रामाणिकपणाचे फळ गोड असते.",
            "रस्त्यावर एक मोठा दगड पडला होता. गणूने तो ढकलून पाहिला, पण दगड हलला नाही. मग त्याचे मित्र आले. सगळ्यांनी मिळून जोर लावला आणि दगड बाजूला झाला. रस्ता मोकळा झाला.\n\nतात्पर्य : एकत्र काम केले की अवघड कामही सोपे होते."
    };

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY, an alias of SQLite's rowid, so when it is not given it is
        // filled with ascending values in insert order.
        db.execSQL("CREATE TABLE barakhadilist (id INTEGER PRIMARY KEY, catid INTEGER, name TEXT, engname TEXT)");
        db.execSQL("CREATE TABLE chaudakadhi (id INTEGER PRIMARY KEY, catid INTEGER, name TEXT, engname TEXT)");
        db.execSQL("CREATE TABLE poem (id INTEGER PRIMARY KEY, title TEXT, songdetail TEXT)");
        db.execSQL("CREATE TABLE gosti (id INTEGER PRIMARY KEY, title TEXT, gostidetails TEXT)");

        // Rows go in consonant by consonant, each in vowel order, so a plain "where catid=" query
        // returns one consonant's syllables in teaching order.
        for (int catid = 0; catid < CONSONANTS.length; catid++) {
            // For catid 1 and v 2, name is CONSONANTS[1] followed by VOWEL_SIGNS[2], and engname
            // is kh + i = khi. Over 34 consonants this inserts 34 × 12 = 408 rows into
            // barakhadilist and 34 × 14 = 476 rows into chaudakadhi.
            for (int v = 0; v < VOWEL_SIGNS.length; v++) {
                ContentValues values = new ContentValues();
                values.put("catid", catid);
                values.put("name", CONSONANTS[catid] + VOWEL_SIGNS[v]);
                values.put("engname", CONSONANT_SPELLINGS[catid] + VOWEL_SPELLINGS[v]);
                if (v < BARAKHADI_COUNT) {
                    db.insert("barakhadilist", null, values);
                }
                db.insert("chaudakadhi", null, values);
            }
        }

        // Entry i of POEM_TITLES and entry i of POEM_TEXTS form one row, and the loop counts
        // titles, so the texts array must be at least as long.
        for (int i = 0; i < POEM_TITLES.length; i++) {
            ContentValues values = new ContentValues();
            values.put("title", POEM_TITLES[i]);
            values.put("songdetail", POEM_TEXTS[i]);
            db.insert("poem", null, values);
        }

        for (int i = 0; i < STORY_TITLES.length; i++) {
            ContentValues values = new ContentValues();
            values.put("title", STORY_TITLES[i]);
            values.put("gostidetails", STORY_TEXTS[i]);
            db.insert("gosti", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The rows ship with the app, so a new version simply builds the tables again.
        db.execSQL("DROP TABLE IF EXISTS barakhadilist");
        db.execSQL("DROP TABLE IF EXISTS chaudakadhi");
        db.execSQL("DROP TABLE IF EXISTS poem");
        db.execSQL("DROP TABLE IF EXISTS gosti");
        onCreate(db);
    }

    /**
     * Poem titles in row order, the order of "SELECT songdetail FROM poem".
     */
    public ArrayList<String> getPoemTitles() {
        return getTitles("SELECT title FROM poem");
    }

    /**
     * Story titles in row order, the order of "SELECT gostidetails FROM gosti".
     */
    public ArrayList<String> getStoryTitles() {
        return getTitles("SELECT title FROM gosti");
    }

    /**
     * Collects column 0 of every row the query returns, in cursor order. A query with no rows
     * gives an empty list, because moveToFirst then returns false and the loop is skipped.
     */
    private ArrayList<String> getTitles(String sql) {
        ArrayList<String> titles = new ArrayList<String>();
        // The first call to getReadableDatabase is what opens the file, so a title lookup can be
        // the call that runs onCreate or onUpgrade.
        Cursor cursor = getReadableDatabase().rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                titles.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed, while the database from getReadableDatabase stays open and
        // cached by the helper for later calls.
        cursor.close();
        return titles;
    }
}
