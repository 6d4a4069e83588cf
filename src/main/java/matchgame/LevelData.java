package matchgame;

import com.quamerio.marathibarakhadi.R;

/**
 * Pairs for the five matching categories that PairLevel hands to MatchPair. Entry i of a
 * category's titles and images belong to the same pair, and every category has a multiple of five
 * pairs, so MatchPair splits it into full pages of five.
 */
public final class LevelData {
    // Left image = the item's picture; right image = a card on which its matching title shows.

    /** English letters A to Y with the picture of a word starting with each. */
    public String[] alphabetTitles = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y"};
    /** The word each letter stands for, in the same order. */
    public String[] alphabetSpeech = {
            "Apple", "Ball", "cat", "Dog", "Elephant", "Fish", "Goat", "House", "Ice-Cream", "Joker",
            "Kite", "Lion", "Monkey", "Nest", "Orange", "Parrot", "Queen", "Rabbit", "sun", "Tiger",
            "Umbrella", "van", "watch", "X-ray", "Yak"};
    public int[] alphabetLeftImages = {
            R.drawable.saparchand, R.drawable.ball, R.drawable.manjar, R.drawable.kutra,
            R.drawable.hatti, R.drawable.masa, R.drawable.sheli, R.drawable.ghhar, R.drawable.icream,
            R.drawable.joker, R.drawable.vanj21, R.drawable.sinh, R.drawable.makad, R.drawable.nest,
            R.drawable.santri, R.drawable.popat, R.drawable.queen, R.drawable.sasa, R.drawable.sun,
            R.drawable.vagh, R.drawable.vanj7, R.drawable.van, R.drawable.watch, R.drawable.xray,
            R.drawable.yak};
    public int[] alphabetRightImages = {
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1,
            R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
            R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1, R.drawable.alpbtn2,
            R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6,
            R.drawable.alpbtn7, R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3,
            R.drawable.alpbtn4};

    /** Number words one to twenty with their number pictures. */
    public String[] numberTitles = {
            "एक", "दोन", "तीन", "चार", "पाच", "सहा", "सात", "आठ", "नऊ", "दहा", "अकरा", "बारा",
            "तेरा", "चौदा", "पंधरा", "सोळा", "सतरा", "अठरा", "एकोणीस", "वीस"};
    public int[] numberLeftImages = {
            R.drawable.ek, R.drawable.don, R.drawable.teen, R.drawable.chhar, R.drawable.pach,
            R.drawable.saha, R.drawable.sat, R.drawable.aat, R.drawable.nau, R.drawable.daha,
            R.drawable.akara, R.drawable.bara, R.drawable.tera, R.drawable.chauda,
            R.drawable.padhara, R.drawable.sola, R.drawable.satara, R.drawable.athara,
            R.drawable.ekonvis, R.drawable.vis};
    public int[] numberRightImages = {
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1,
            R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
            R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1, R.drawable.alpbtn2,
            R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6};

    /** Shape words with their shape pictures. */
    public String[] shapeTitles = {
            "वर्तुळ", "त्रिकोण", "चौरस", "आयत", "पंचकोन", "षट्कोण", "सप्तकोन", "अष्टकोन", "अंडाकृती",
            "बादाम", "ताराकृती", "अर्धवर्तुळ", "डायमंड", "घन", "शंकू"};
    public int[] shapeLeftImages = {
            R.drawable.vartul, R.drawable.trikon, R.drawable.chauras, R.drawable.aayat,
            R.drawable.panchkon, R.drawable.shatkon, R.drawable.saptkon, R.drawable.astkon,
            R.drawable.oval, R.drawable.ruday, R.drawable.star, R.drawable.ardagol,
            R.drawable.diamond, R.drawable.ghan, R.drawable.shanku};
    public int[] shapeRightImages = {
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1,
            R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
            R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1};

    /** Colour words with their colour pictures. */
    public String[] colorTitles = {
            "लाल", "पिवळा", "हिरवा", "निळा", "काळा", "जांभळा", "पांढरा", "गुलाबी", "नारींगी",
            "आकाशी"};
    public int[] colorLeftImages = {
            R.drawable.lal, R.drawable.pivala, R.drawable.hirva, R.drawable.nila, R.drawable.kala,
            R.drawable.jambala, R.drawable.pandhara, R.drawable.gulabi, R.drawable.narangi,
            R.drawable.aakashi};
    public int[] colorRightImages = {
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1,
            R.drawable.alpbtn2, R.drawable.alpbtn3};

    /** The 15 vowels and the first 35 consonants with the picture of a word for each. */
    public String[] varnmalaTitles = {
            "अ", "आ", "इ", "ई", "उ", "ऊ", "ऋ", "ए", "ऐ", "ओ", "औ", "अं", "अः", "ॲ", "ऑ", "क", "ख",
            "ग", "घ", "ङ", "च", "छ", "ज", "झ", "ञ", "ट", "ठ", "ड", "ढ", "ण", "त", "थ", "द", "ध", "न",
            "प", "फ", "ब", "भ", "म", "य", "र", "ल", "व", "श", "ष", "स", "ह", "ळ", "क्ष"};
    public int[] varnmalaLeftImages = {
            R.drawable.swar1, R.drawable.swar2, R.drawable.swar3, R.drawable.swar4, R.drawable.swar5,
            R.drawable.swar6, R.drawable.swar7, R.drawable.swar8, R.drawable.swar9,
            R.drawable.swar10, R.drawable.swar11, R.drawable.swar12, R.drawable.swar13,
            R.drawable.swar14, R.drawable.swar15, R.drawable.vanj1, R.drawable.vanj2,
            R.drawable.vanj3, R.drawable.vanj4, R.drawable.vanj5, R.drawable.vanj6, R.drawable.vanj7,
            R.drawable.vanj8, R.drawable.vanj9, R.drawable.vanj10, R.drawable.vanj11,
            R.drawable.vanj12, R.drawable.vanj13, R.drawable.vanj14, R.drawable.vanj15,
            R.drawable.vanj16, R.drawable.vanj17, R.drawable.vanj18, R.drawable.vanj19,
            R.drawable.vanj20, R.drawable.vanj21, R.drawable.vanj22, R.drawable.vanj23,
            R.drawable.vanj24, R.drawable.vanj25, R.drawable.vanj26, R.drawable.vanj27,
            R.drawable.vanj28, R.drawable.vanj29, R.drawable.vanj30, R.drawable.vanj31,
            R.drawable.vanj32, R.drawable.vanj33, R.drawable.vanj34, R.drawable.vanj35};
    public int[] varnmalaRightImages = {
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1,
            R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
            R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1, R.drawable.alpbtn2,
            R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6,
            R.drawable.alpbtn7, R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3,
            R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7,
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1,
            R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
            R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1, R.drawable.alpbtn2,
            R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6,
            R.drawable.alpbtn7, R.drawable.alpbtn1};
}
