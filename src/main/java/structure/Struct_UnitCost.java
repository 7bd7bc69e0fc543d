/*
 * Holds the cost per second, which is 0.0 until init() sets the default of 1.0.
 */
package structure;

import java.io.Serializable;

public class Struct_UnitCost implements Serializable {

	// 一秒あたりのコスト
	private double unitcost;

	// 初期値
	public void init() {
		unitcost = 1.0;
	}

	public double getUnitcost() {
		return unitcost;
	}
	public void setUnitcost(double unitcost) {
		this.unitcost = unitcost;
	}

}
