/*
 * Five int values kept behind the IIntArray get, set and size methods, indexed 0 count, 1
 * ratEnergy, 2 ratGate, 3 energy and 4 gate, plus a helper that scales a value into a pixel
 * length.
 */
package github.fafaovo.common.guiblock;

import java.util.HashMap;

import net.minecraft.util.IIntArray;

public class MyIntArray implements IIntArray {
    int count = 0;
    int ratEnergy = 0;
    int ratGate = 0;
    int energy = 0;
    int gate = 0;
    HashMap<Integer,Integer> Mmap = new HashMap<>(3);
    @Override
    public int func_221476_a(int index) {
        if (index == 0)
        {
            return this.count;
        }
        else if (index == 1)
        {
            return this.ratEnergy;
        }
        else if (index == 2)
        {
            return this.ratGate;
        }
        else if (index == 3){
            return energy;
        }
        else if (index == 4)
        {
            return gate;
        }
        return 0;
    }

    @Override
    public void func_221477_a(int index, int value) {
        if (index == 0)
        {
            this.count = value;
            return;
        }
        else if (index == 1)
        {
            this.ratEnergy = value;
            return;
        }
        else if (index == 2)
        {
            this.ratGate = value;
        }
        else if (index == 3)
        {
            this.energy = value;
            return;
        }
        else if (index == 4)
        {
            this.gate = value;
            return;
        }

    }

    @Override
    public int func_221478_a() {
        return 5;
    }
    /**
     * Returns (pixels / total) * value truncated, or 0 for a zero total; ratio(64, 192000, 96000)
     * is 32.
     */
    public int ratio(double pixels ,double total ,double value)
    {
        if(total == 0)
        {
            return 0;
        }else {
            return (int)((pixels/total)*value);
        }

    }
}
