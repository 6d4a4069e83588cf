/*
 * Keeps the content of five matching categories as fields of one instance. Each category has a
 * title array and left and right image arrays, and the letters also have a word array. Index i
 * across a category's arrays is one pair, so those arrays must keep the same length and order.
 */
package matchgame;

import com.quamerio.marathibarakhadi.R;

/**
 * Pairs for the five matching categories that PairLevel hands to MatchPair. Entry i of a
 * category's titles and images belong to the same pair, and every category has five pairs, the
 * five rows of MatchPair's one page.
 */
public final class LevelData {
    // Left image = the item's picture; right image = a card on which its matching title shows.

    /** English letters A to E with the picture of a word starting with each. */
    public String[] alphabetTitles = {"A", "B", "C", "D", "E"};
    /** The word each letter stands for, in the same order. */
    public String[] alphabetSpeech = {"Apple", "Ball", "cat", "Dog", "Elephant"};
    /**
     * For example, index 1 pairs the title B, the word Ball and the drawable ball.
     */
    public int[] alphabetLeftImages = {
            R.drawable.saparchand, R.drawable.ball, R.drawable.manjar, R.drawable.kutra,
            R.drawable.hatti};
    /**
     * Every category's right array lists the same five drawables in the same order, so a right
     * image differs only by its index.
     */
    public int[] alphabetRightImages = {
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5};

    /** Number words one to five with their number pictures. */
    public String[] numberTitles = {"एक", "दोन", "तीन", "चार", "पाच"};
    /**
     * Position i holds the word for the number i + 1, and the picture at that index goes with it.
     */
    public int[] numberLeftImages = {
            R.drawable.ek, R.drawable.don, R.drawable.teen, R.drawable.chhar, R.drawable.pach};
    public int[] numberRightImages = {
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5};

    /** Shape words with their shape pictures. */
    public String[] shapeTitles = {"वर्तुळ", "त्रिकोण", "चौरस", "आयत", "पंचकोन"};
    public int[] shapeLeftImages = {
            R.drawable.vartul, R.drawable.trikon, R.drawable.chauras, R.drawable.aayat,
            R.drawable.panchkon};
    public int[] shapeRightImages = {
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5};

    /** Colour words with their colour pictures. */
    public String[] colorTitles = {"लाल", "पिवळा", "हिरवा", "निळा", "काळा"};
    public int[] colorLeftImages = {
            R.drawable.lal, R.drawable.pivala, R.drawable.hirva, R.drawable.nila, R.drawable.kala};
    public int[] colorRightImages = {
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5};

    /** The first five vowels with the picture of a word for each. */
    public String[] varnmalaTitles = {"अ", "आ", "इ", "ई", "उ"};
    /**
     * Entry i is the picture for varnmalaTitles[i].
     */
    public int[] varnmalaLeftImages = {
            R.drawable.swar1, R.drawable.swar2, R.drawable.swar3, R.drawable.swar4, R.drawable.swar5};
    public int[] varnmalaRightImages = {
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5};
}
