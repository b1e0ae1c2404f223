/*
 * Returns 4 distinct random integers in the range 1..57. Each draw is repeated until existed
 * reports that the value is not among the entries already filled.
 */
package com.fenrafen.ttdw.tools;

import java.util.Random;

public class MyRandom {

    public static int[] main(){
        Random random = new Random();
        int GEshu = 4;
        int ziShu = 57;
        //存放产生随机数的数组
        int[] zifu = new int[GEshu];
        int i= 0;
        while (i < GEshu) {
            int bian = random.nextInt(ziShu);
            bian = bian + 1;
            while (existed(bian, zifu,i)) {
                bian = random.nextInt(ziShu);
                bian = bian + 1;
            }
            zifu[i] = bian;
            i++;
        }
        return zifu;
    }

    //判断数组是否存在此数
    public static boolean existed(int a,int[] b,int k){
        boolean status = false;
        for (int i=0;i < k;i++){
            if (a == b[i]){
                status = true;
            }
        }
        return status;
    }

}
