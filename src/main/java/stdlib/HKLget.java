/*
 * Turns the leading digits of a file's base name into comma-separated indices, one digit per
 * index, with a minus attached to the digit after it; "1011_2.asc" gives "1,0,1,1". stripCommas
 * runs the same parse and then removes the commas.
 */
package stdlib;


public class HKLget{
	private boolean flag=false;

	public HKLget(){
	}

	private String stripCommas(String index){
		String plainIndex="";
		String parsedIndex=this.parseIndices(index);
		int iLength=parsedIndex.length();
		for(int iIndex=0;iIndex<iLength;++iIndex){
			if(parsedIndex.charAt(iIndex)!=','){
				plainIndex+=parsedIndex.charAt(iIndex);
			}
		}
		return plainIndex;
	}

	public final String parseIndices(String filename){
		char c=0;
		String plainIndex="";
		// Only the text after the last backslash and before the last period is scanned; with no
		// period, the scan runs to the end of the name.
		int firstSlash=filename.lastIndexOf("\\");
		int lastPeriod=filename.lastIndexOf(".");
		if(lastPeriod<0){
			lastPeriod=filename.length();
		}
		String indexPart="";
		boolean get=false;
		int indicesCount=0;
		int indicesCount2=0;
		// collect the leading run of digits and minus signs of the base name
		for(int iIndex=firstSlash+1;iIndex<lastPeriod;++iIndex){
			c=filename.charAt(iIndex);
			++indicesCount2;
			if(c=='0'||c=='1'||c=='2'||c=='3'||c=='4'||c=='5'
			||c=='6'||c=='7'||c=='8'||c=='9'
			||c=='-'){
				indexPart+=c;
				get=false;
				++indicesCount;
			}
			// The two counters part at the first character that is neither a digit nor a minus,
			// which ends the scan; "111-as123" keeps "111-".
			if(indicesCount2!=indicesCount) break;
		}


		int nthIndex=0;
		int indexLength=indexPart.length();
		if(indexLength==0){
			return "0,0,0";
		}
		// A trailing minus has no digit to sign, so it is left out, and "111-" yields "1,1,1".
		if(indexPart.charAt(indexLength-1)=='-'){
			indexLength=indexLength-1;
		}
		// One or two digits are left-padded to three, so "2.asc" gives "0,0,2" and "-1.asc"
		// "0,0,-1"; minus signs alone give the default.
		int digitLength=indexPart.substring(0,indexLength).replace("-","").length();
		if(digitLength==0) return "0,0,0";
		if(digitLength<=2){
			if(digitLength==1) indexPart="00"+indexPart;
			if(digitLength==2) indexPart="0"+indexPart;
			indexLength=indexLength+3-digitLength;
		}
		int count1=0;
		for(int iIndex=0;iIndex<indexLength;++iIndex){
				c=indexPart.charAt(iIndex);
				if(c!='-') ++count1;
		}
		int count2=0;
		for(int iIndex=0;iIndex<indexLength;++iIndex){
			boolean digit=true;
			c=indexPart.charAt(iIndex);
			// A minus is kept as a sign only at the start or right after a digit; get records that
			// a digit was just written.
			if(c=='-'
			&&((nthIndex==0)||
			(get)
			)
			){
				plainIndex+=c;
				digit=false;
				get=false;
			}
			if(digit){
				plainIndex+=c;
				// Every digit except the last is followed by a comma, and count2 counts the commas
				// written.
				if(iIndex!=indexLength-1){
					if(count2==count1-1){
						return plainIndex;
					}
					plainIndex+=',';
					++count2;
				}
				get=true;
			}
			++nthIndex;
		}
		return plainIndex;
	}

	public static void main(String args[]){
		Home tt=new Home();
		String homeKey=Home.getHomeKey();
		HKLget s=new HKLget();
		System.out.println(s.stripCommas(homeKey+"\\111-as123.asc"));
		System.out.println(s.parseIndices("1011_2.asc"));
	}
}
