/*
 * Dialog for viewing and changing the contour step. setContourLevels stores the maximum, minimum
 * and step, derives the contour count and shows all three through refreshLabels. applyChangeStep
 * reads a new step from stepField, strips spaces, and recomputes the level count shown in
 * countLabel. The text field reports key releases to KeyReleaseListener. OK goes to
 * ShowConditionActionListener and Cancel to CloseListener, each given this dialog.
 */
package calvalia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import stdlib.Home;
import stdlib.Marume;

public final class ContourLevelDialog extends JDialog{
	private Home home=new Home();
	String homeKey=Home.getHomeKey();
	private JPanel mainPanel = new JPanel();
	private BorderLayout layout = new BorderLayout();
	private double maxValue=0;
	private double origin=0;
	double stepSize=0;
	private int contourCount=0;
	private int currentLevel=0;
	private JPanel innerPanel = new JPanel();
	private JPanel groupPanel = new JPanel();
	private Border innerBorder;
	private TitledBorder groupBorder;
	private JLabel maxLabel = new JLabel();
	private JLabel stepLabel = new JLabel();
	private JTextField stepField = new JTextField();
	private JLabel countLabel = new JLabel();
  private JButton okButton = new JButton();
  private JButton cancelButton = new JButton();
	Frame owner=null;
  public ContourLevelDialog(Frame parent, String title, boolean modal)
  {
    super(parent,title, false);
	owner=parent;
    try
    {
      // jbInit runs before pack so the components exist when the dialog is sized, and
      // refreshLabels comes last so the labels and field show the initial zero values.
      jbInit();
      pack();
	  refreshLabels();
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
	groupBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151)),
									" contourlevel");
	innerBorder = new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(178, 178, 178));

    mainPanel.setLayout(layout);
    innerPanel.setBackground(UIManager.getColor("Panel.background"));
    innerPanel.setBorder(innerBorder);
    // With a null layout, every component here and in groupPanel is placed only by its setBounds
    // rectangle; the group box spans y 12 to 145, and the buttons sit just below it at y 150.
    innerPanel.setLayout(null);
	groupPanel.setBorder(groupBorder);
  	groupPanel.setBounds(new Rectangle(4, 12, 378, 133));
	groupPanel.setLayout(null);

	maxLabel.setFont(new Font("Dialog", Font.PLAIN, 14));
	maxLabel.setText("Max");
	maxLabel.setBounds(new Rectangle(23,32,350,30));

	stepLabel.setFont(new Font("Dialog", Font.PLAIN, 14));
	stepLabel.setText("Change Step");
	stepLabel.setBounds(new Rectangle(22,73,100,30));
	stepField.setFont(new Font("Dialog", Font.PLAIN, 14));
	stepField.setText("");
	stepField.setBounds(new Rectangle(137,73,50,30));
	stepField.addKeyListener(new KeyReleaseListener(this));
	countLabel.setFont(new Font("Dialog", Font.PLAIN, 14));
	countLabel.setText("Change number");
	countLabel.setBounds(new Rectangle(198,74,187,30));
    okButton.setBounds(new Rectangle(65, 150, 90, 30));
    okButton.setFont(new Font("Dialog", Font.PLAIN, 14));
    okButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    okButton.setText("OK");
    okButton.addActionListener(new ShowConditionActionListener(this));
    cancelButton.setBounds(new Rectangle(180, 150, 90, 30));
    cancelButton.setFont(new Font("Dialog", Font.PLAIN, 14));
    cancelButton.setText("Cancel");
    cancelButton.addActionListener(new CloseListener(this));
    getContentPane().add(mainPanel);
    mainPanel.add(innerPanel, BorderLayout.CENTER);
	innerPanel.add(groupPanel, null);
	groupPanel.add(maxLabel,null);
	groupPanel.add(countLabel,null);
	groupPanel.add(stepField,null);
	groupPanel.add(stepLabel,null);
    innerPanel.add(okButton, null);
    innerPanel.add(cancelButton, null);

  }

  private void refreshLabels(){
	    // Besides updating both labels, this writes stepSize back into stepField, replacing
	    // whatever text the user had typed there.
	    maxLabel.setText("Max: "+(String.valueOf(Marume.roundTo(maxValue,2)))+"  Step: "+(String.valueOf(stepSize))+"  Contour number: "+(String.valueOf(contourCount)));
	    countLabel.setText("Contour number: "+(String.valueOf(currentLevel)));
		stepField.setText(String.valueOf(stepSize));
	    repaint();
  }
  public ContourLevelDialog()
  {
    this(null, "", false);
  }

  public final void setContourLevels(double maxValue, double minValue, double stepSize){
	  // The count is max/step rounded to the nearest integer for positive values, for example max
	  // 10 and step 3 give 3.33 + 0.5 = 3.83, which becomes 3. The minimum is not subtracted here.
	  // A step of 0 with a positive max gives Infinity, which the cast turns into
	  // Integer.MAX_VALUE.
	  int maxnum=(int)(maxValue/stepSize+0.5);
	  this.maxValue=maxValue;
	  this.origin=minValue;
	  this.contourCount=maxnum;
	  // currentLevel starts equal to contourCount and only differs after applyChangeStep computes
	  // a new value.
	  this.currentLevel=this.contourCount;
  	  this.stepSize=stepSize;
	  refreshLabels();
  }

  final void applyChangeStep()
  {
	String newStep="";
    String text = stepField.getText();
    int nLine = text.length();
    // strip spaces from the entered step
    if (nLine > 0)
    {
      for (int i = 0; i < nLine; i++)

      {
        char ca = text.charAt(i);
        if (ca != ' ')
          newStep += text.charAt(i);
      }

    }
	// Only spaces are removed; tabs and other characters reach Double.valueOf, which throws
	// NumberFormatException on non-numeric text.
    // An empty or all-space entry leaves stepSize and the count unchanged.
    if (newStep.length() > 0){
		this.stepSize=Double.valueOf(newStep);
		// Unlike setContourLevels, this count uses max minus origin and truncates. For example,
		// max 10, origin 2 and step 3 give 8/3 = 2.67, which becomes 2.
		currentLevel=(int)((maxValue-origin)/stepSize);
	    // Only countLabel is refreshed here, so maxLabel keeps showing the old step until
	    // refreshLabels runs again.
	    countLabel.setText("Change number: "+(String.valueOf(currentLevel)));
	    repaint();

	}
  }

}
