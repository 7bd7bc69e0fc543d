/*
 * Computes a cost as unit cost times seconds, rounded to three decimals; both inputs must be set
 * before Calculate, or the stored cost is built from zeros.
 */
package structure;

import java.io.Serializable;
import java.math.BigDecimal;

public class Struct_Cost_Source implements Serializable {

	double unitcost;
	double second;
	double cost;
	
	
	public void Calculate(){
		cost = unitcost * second;
		
		// The double goes through its String form, so rounding works on the printed decimal rather
		// than the exact binary value: 1.0005 rounds half-up to 1.001.
		BigDecimal bd = new BigDecimal(String.valueOf(cost));
		cost = bd.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
		
	}
	public double getCost() {
		return cost;
	}
	public void setCost(double cost) {
		this.cost = cost;
	}
	public double getSecond() {
		return second;
	}
	public void setSecond(double second) {
		this.second = second;
	}
	public double getUnitcost() {
		return unitcost;
	}
	public void setUnitcost(double unitcost) {
		this.unitcost = unitcost;
	}
	


}
