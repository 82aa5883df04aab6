/*
 * Holds the billing point table that MotorActivity passes to MobilePayAdapter.Start when payment
 * is set up.
 */
package com.quarovo.xianyugame.kzsg2js;

import com.quarovo.pay.MobilePayAdapter.MobilePayInfoArgs;

public class PayInfos {
	/**
	 * Holds 29 entries, each built from three strings and a flag, and every flag is true. The
	 * first strings are all distinct, from 3 up to 53 in no strict order, and the third strings
	 * increase from 001 to 031. Second strings are decimal text such as "0.1", so they are not
	 * limited to whole numbers.
	 */
	static MobilePayInfoArgs[] mobileInfoArgs = new MobilePayInfoArgs[] {
			
		new MobilePayInfoArgs("3", "5","001" , true),
		new MobilePayInfoArgs("4", "10","002" , true),
		new MobilePayInfoArgs("6", "5","003" , true),
		new MobilePayInfoArgs("7", "10","004" , true),
		new MobilePayInfoArgs("8", "4","005" , true),
		new MobilePayInfoArgs("14", "4","006" , true),
		new MobilePayInfoArgs("29", "6","007" , true),
		new MobilePayInfoArgs("30", "4","008" , true),
		new MobilePayInfoArgs("31", "20","009" , true),
		new MobilePayInfoArgs("32", "20","010" , true),
		new MobilePayInfoArgs("33", "8","011" , true),
		new MobilePayInfoArgs("34", "2","012" , true),
		new MobilePayInfoArgs("23", "4","013" , true),
		new MobilePayInfoArgs("24", "4","014" , true),
		new MobilePayInfoArgs("25", "4","015" , true),
		new MobilePayInfoArgs("35", "8","016" , true),
		new MobilePayInfoArgs("36", "8","017" , true),
		new MobilePayInfoArgs("37", "8","018" , true),
		new MobilePayInfoArgs("22", "25","019" , true),
		new MobilePayInfoArgs("42", "0.1","020" , true),
		new MobilePayInfoArgs("43", "4","021" , true),
		new MobilePayInfoArgs("44", "6","022" , true),
		new MobilePayInfoArgs("45", "2","023" , true),	
		new MobilePayInfoArgs("48", "10","026" , true),
		new MobilePayInfoArgs("49", "12","027" , true),	
		new MobilePayInfoArgs("50", "24","028" , true),	
		new MobilePayInfoArgs("51", "12","029" , true),	
		new MobilePayInfoArgs("52", "10","030" , true),	
		new MobilePayInfoArgs("53", "30","031" , true),	
	};
			 
			
}
