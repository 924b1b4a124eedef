/*
 * Holds four fixed eight-line tables of five-character patterns written with 平 and 仄, and reads
 * them in three ways. One method returns a single character by 1-based line and position, another
 * returns an int code by 0-based position, and the third converts a whole table into an int grid.
 */
package com.obnonia.shicijia.Model;

/**
 *  诗词平仄
 */

public class PoemMetrical  {


    public static final String[] WULV_ZEQI_BURUYUN= new String[]{
            "仄仄平平仄",
            "平平仄仄平",
            "平平平仄仄",
            "仄仄仄平平",
            "仄仄平平仄",
            "平平仄仄平",
            "平平平仄仄",
            "仄仄仄平平"
    };
    public static final String[] WULV_ZEQI_RUYUN= new String[]{
            "仄仄仄平平",
            "平平仄仄平",
            "平平平仄仄",
            "仄仄仄平平",
            "仄仄平平仄",
            "平平仄仄平",
            "平平平仄仄",
            "仄仄仄平平"
    };
    public static final String[] WULV_PINGQI_BURUYUN= new String[]{
            "平平平仄仄",
            "仄仄仄平平",
            "仄仄平平仄",
            "平平仄仄平",
            "平平平仄仄",
            "仄仄仄平平",
            "仄仄平平仄",
            "平平仄仄平"
    };
    public static final String[] WULV_PINGQI_RUYUN= new String[]{
            "平平仄仄平",
            "仄仄仄平平",
            "仄仄平平仄",
            "平平仄仄平",
            "平平平仄仄",
            "仄仄仄平平",
            "仄仄平平仄",
            "平平仄仄平"
    };

    public PoemMetrical(){

    }

    /**
     * Uses 1-based line and position: getLocationPingZe(WULV_ZEQI_BURUYUN, 1, 1) reads row 0,
     * column 0 and returns 仄. Passing 0 for either index throws an index exception.
     */
    public char getLocationPingZe(String[] metrical, int jushu, int WeiCi){
        return metrical [jushu-1].charAt(WeiCi-1) ;
    }
    /**
     * Unlike getLocationPingZe, both indices here are 0-based. It maps 平 to 0, 仄 to 1, 中 to 2 and
     * anything else to -1; with WULV_ZEQI_BURUYUN, row 0 and column 2 hold 平, so the result is 0.
     */
    public int getPingZeByIndex(String[] metrical, int jushu, int WeiCi){
        char c = metrical[jushu].charAt(WeiCi);
        System.out.println(c);
        if (c == '平')
            return 0;
        else if (c=='仄')
            return 1;
        else if (c=='中')
            return 2;
        else
            return -1;
    }

   // 平 -> 0, 仄 -> 1, 中 -> 2
   public int[][] getPingZeToArray(String[] metrical){
       // Row count comes from the array length and column count from the first string only, so an
       // empty array throws here; each table in this class is 8 by 5. Characters other than 中, 平
       // and 仄 are skipped and keep the default 0.
       int c = metrical.length;
       int r = metrical[0].length();
       int[][] lvshi = new int[c][r];
       for(int i=0 ;i<metrical.length; i++){
           for (int j=0; j<metrical[i].length();j++){
               if(metrical[i].charAt(j) == '中')
                   valueForArrayElement(lvshi,i,j,2);
               else if(metrical[i].charAt(j) == '平')
                   valueForArrayElement(lvshi,i,j,0);
               else if(metrical[i].charAt(j) == '仄')
                   valueForArrayElement(lvshi,i,j,1);
           }
       }
       return lvshi;
   }

   /**
    * Wraps both indices with modulo so a write never goes out of bounds: with 5 columns, position
    * 6 of a longer row lands in column 1 and overwrites it.
    */
   private void valueForArrayElement(int[][]array, int r, int c, int value){
       array[r%array.length][c%array[r%array.length].length] = value;
   }


}
