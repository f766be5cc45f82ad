import java.awt.AWTException;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;

public final class Overlay extends JPanel
{
	AimLine aim;
	Target target;
	DragBar leftBar, rightBar;
	Rectangle closeArea;

	Rectangle menuArea = new Rectangle(100,10, 100, 30),
			  area = new Rectangle(0,0, 610,80);
	Point dragStart;

	boolean dragging = false;
	private BufferedImage canvas;
	private int power; //last power found for the shot

	int panelWidth, panelHeight;

	private int trailAlpha=192;

	private JList weaponList;
	JScrollPane weaponScroll;

	JSlider windSlider;

	JCheckBox mirrorBox;

	Main main;

	public Overlay(Main main) {
		this.main = main;
		aim = new AimLine();
		aim.setPosition(300, 500);
		target = new Target();
		leftBar = new DragBar(); rightBar = new DragBar(); rightBar.setPosition(1040, 150);
		closeArea = new Rectangle(500,10, 100,30);

		panelWidth = (int)GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getWidth();
	    panelHeight = (int)GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getHeight();
		canvas = new BufferedImage(panelWidth, panelHeight, BufferedImage.TYPE_INT_ARGB);

		setLayout(null);

		windSlider = new JSlider(-15,  15,  0);
		windSlider.setPaintTicks(true);
		windSlider.setPaintLabels(true);
		windSlider.setSnapToTicks(true);
		windSlider.setMajorTickSpacing(15);
		windSlider.setMinorTickSpacing(1);
		Timer timer = new Timer(40000, new ResetListener(this));
		timer.setRepeats(false);
		windSlider.addChangeListener(new TimerListener(this, timer));

		mirrorBox = new JCheckBox("Mirror");
		mirrorBox.setBounds(closeArea.x, closeArea.y+closeArea.height, closeArea.width, closeArea.height);
		mirrorBox.addChangeListener(new UpdateListener(this));
		add(mirrorBox);

		weaponList = new JList();
		weaponScroll = new JScrollPane(weaponList);
		DefaultListModel listModel = new DefaultListModel();
		weaponList.setModel(listModel);
		weaponList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		for(int i=0; i<Weapon.values().length; i++) {
			listModel.addElement(Weapon.values()[i].label);
		}
		weaponList.setSelectedIndex(0);
		weaponScroll.setBounds(new Rectangle(menuArea.x, menuArea.y, menuArea.width<<1, menuArea.height<<1));
		windSlider.setBounds(new Rectangle(menuArea.x+2*menuArea.width, menuArea.y, menuArea.width<<1, menuArea.height<<1));
		windSlider.setForeground(Color.WHITE); mirrorBox.setForeground(Color.WHITE);

		weaponList.addListSelectionListener(new WeaponSelectionListener(this));

		update();

		add(weaponScroll); add(windSlider);
		repaint();
	}

	@Override
	public final void paintComponent(Graphics g) {
		super.paintComponent(g);

		g.setColor(new Color(0, 255, 0, target.alpha));
		g.fillRect(target.x - target.width/2, target.y - target.height/2, target.width, target.height);
		aim.draw(g);

		if (mirrorBox.isSelected()) {
			leftBar.draw(g); rightBar.draw(g);
		}

		g.setFont(new Font("Arial", Font.BOLD, 20));
		g.setColor(new Color(0.3f, 0.3f, 0.3f, 0.5f));
		g.fillRect(area.x, area.y, area.width, area.height);
		g.setColor(Color.RED);
		g.fillRect(closeArea.x+area.x, closeArea.y+area.y, closeArea.width, closeArea.height);
		g.setColor(Color.BLACK);
		g.drawString("EXIT", closeArea.x+25+area.x, closeArea.y+23+area.y);
		g.drawImage(canvas, 0, 0, null);
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial", Font.BOLD, 20));
		g.drawString("Power: "+(power-1), 5+area.x, 70+area.y);
		g.drawString("Angle: "+aim.angle, 5+area.x, 50+area.y);
		g.drawString("Wind: "+windSlider.getValue(), 5+area.x, 25+area.y);

		Graphics2D g2d = (Graphics2D)g;
		Composite org = g2d.getComposite();
		double cosa = Math.cos(Math.toRadians(-aim.angle));
		double sina = Math.sin(Math.toRadians(-aim.angle));
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0));
		g2d.setColor(new Color(0,0,0,0));
		g2d.fillRect((int) (cosa*(aim.steps-1)*aim.length/(aim.count-1))-1 + aim.x,
					(int) (sina*(aim.steps-1)*aim.length/(aim.count-1)) + aim.y-1,
					3, 3);
		g2d.setComposite(org);
	}


	public final void update() {
		canvas = new BufferedImage(panelWidth, panelHeight, BufferedImage.TYPE_INT_ARGB);
		int multiBallPower = 0; //power for the fiveball and threeball
		int rainbowPower =0; //power for the rainbow weapon
		int boomerang = 0, bfgFlag = 9, //boomerang is 1 for the boomerang; bfgFlag is 0 for the BFG (doubles the wind)
			hoverMode = 0, //0: no hover; 1: light hover; 2: heavy hover
		    tsunamiPower = 0; //power for the tsunami
		boolean mirror = mirrorBox.isSelected();

		Robot bot = null; try {bot = new Robot();} catch(AWTException e) {}

		int gravitsPower = 0;
		int infernoPower = 0, xAttackPower = 0;
		boolean foundIt = false;
		aim.label = "";

		if (weaponList.getSelectedValue().equals(Weapon.BOOMERANG.label)) boomerang = 1;
		if (weaponList.getSelectedValue().equals(Weapon.BFG.label)) bfgFlag = 0;
		if (weaponList.getSelectedValue().equals(Weapon.HOVER.label)) hoverMode = 1;
		if (weaponList.getSelectedValue().equals(Weapon.HEAVYHOVER.label)) hoverMode = 2;

		double t; //time parameter of the trajectory

		//try every power for the fixed angle
		int power=0; while(power<102) {
			t=0; int wind = windSlider.getValue();
			int gravityDir=-1; double bounceTime=0; //time of the first wall bounce
			if (weaponList.getSelectedValue().equals(Weapon.REVERSE.label)) gravityDir=1;
			double hoverStart = power*Math.sin(Math.toRadians(-aim.angle))/(4.9*gravityDir*2);
			double hoverDistance=0, hoverShift = 0; //hover state
			do {
				t += .05; double x = xAt(power, -aim.angle, t+hoverShift, wind, bfgFlag, boomerang),
						 		  y = yAt(power, -aim.angle, t, gravityDir);

				double drawX = x, drawY = y;

				if (Math.abs(drawX)>1500 || Math.abs(drawY)>1000) {power++; break;}

				//Bounce off the walls when mirror mode is on
				if (mirror) {
					if (x+aim.endX()<leftBar.x) {
						if (bounceTime==0) {bounceTime=t;}
						x = xAt(power, -aim.angle, t+hoverShift, wind, bfgFlag, boomerang, bounceTime+hoverShift);
						drawX = leftBar.x+leftBar.x-(aim.endX()+x)-aim.endX();
					} if (x+aim.endX()>rightBar.x) {
						if (bounceTime==0) {bounceTime=t;}
						x = xAt(power, -aim.angle, t+hoverShift, wind, bfgFlag, boomerang, bounceTime+hoverShift);
						drawX = rightBar.x-(aim.endX()+x-rightBar.x)-aim.endX();
					}
				}

			   Point thePoint = new Point((int)drawX+aim.endX(), (int)drawY+aim.endY());
			   if (hoverMode>0 && hoverDistance==0 && t>=hoverStart && hoverStart>=0) {

				   if (hoverMode==1) {
					   hoverDistance = (xAt(power, -aim.angle, hoverStart + 3.7, wind, bfgFlag, boomerang, bounceTime)-xAt(power, -aim.angle, hoverStart, wind, bfgFlag, boomerang, bounceTime));
					   hoverShift = 3.7;
				   } else {
					   hoverDistance = (xAt(power, -aim.angle, hoverStart + 7.2, wind, bfgFlag, boomerang, bounceTime)-xAt(power, -aim.angle, hoverStart, wind, bfgFlag, boomerang, bounceTime));
					   hoverShift = 7.2;
				   }

					double hoverX = xAt(power, -aim.angle, hoverStart, wind, bfgFlag, boomerang, bounceTime)+aim.endX();
					double hoverY = yAt(power, -aim.angle, hoverStart, gravityDir)+aim.endY();


					if (hoverDistance>0) {for (int dx=0; dx<(int)hoverDistance; dx++) {if (target.bounds().contains(new Point((int)hoverX+dx, (int)hoverY))) {thePoint = target.bounds().getLocation();}}} else
				   { for (int dx=(int)hoverDistance; dx<0; dx++) { if (target.bounds().contains(new Point((int)hoverX+dx, (int)hoverY))) {thePoint = target.bounds().getLocation();}}}

				}

			   //------------------------------------------------------------------------------------
				if (target.bounds().contains(thePoint)) {
				   if (hoverMode==0) {drawTrajectory(power, -aim.angle, canvas, Color.RED, boomerang);} else
				   if (hoverMode==1) {drawTrajectory(power, -aim.angle, canvas, 3.7);} else
				   drawTrajectory(power, -aim.angle, canvas, 7.2);

				       foundIt = true;
					   if (weaponList.getSelectedValue().equals(Weapon.FIVEBALL.label) ||
					       weaponList.getSelectedValue().equals(Weapon.THREEBALL.label))
					       {multiBallPower=power;}
					   if (weaponList.getSelectedValue().equals(Weapon.GRAVITS.label))
						   {gravitsPower=power;}
					   if (weaponList.getSelectedValue().equals(Weapon.RAINBOW.label))
						   {rainbowPower=power;}
					   if (weaponList.getSelectedValue().equals(Weapon.INFERNO.label))
						   {infernoPower=power;}
					   if (weaponList.getSelectedValue().equals(Weapon.XATTACK.label))
						   {xAttackPower=power;}
				   		if (weaponList.getSelectedValue().equals(Weapon.TSUNAMI.label))
						   {tsunamiPower=power;}
					   this.power = power;
					   aim.steps = this.power;
					   power++;
					   break;
					} else {
					   	if (t>=200) {power++; break;}
					}
			} while(true);
		}
		if (!foundIt) {
			aim.label = "Could not find a correct power.\n"+"Try changing the angle"+"\nor the weapon type.";
			if (hoverMode==0) {drawTrajectory(101, -aim.angle, canvas, Color.RED, boomerang);} else
		   	if (hoverMode==1) {drawTrajectory(101, -aim.angle, canvas, 3.7);} else
		   	drawTrajectory(101, -aim.angle, canvas, 7.2);

			aim.steps = 101;
			if (weaponList.getSelectedValue().equals(Weapon.FIVEBALL.label) ||
				weaponList.getSelectedValue().equals(Weapon.THREEBALL.label))
				{multiBallPower=101;}
			if (weaponList.getSelectedValue().equals(Weapon.GRAVITS.label))
				{gravitsPower=101;}
			if (weaponList.getSelectedValue().equals(Weapon.RAINBOW.label))
				{rainbowPower=101;}
			if (weaponList.getSelectedValue().equals(Weapon.INFERNO.label))
				{infernoPower=101;}
			if (weaponList.getSelectedValue().equals(Weapon.XATTACK.label))
				{xAttackPower=101;}
				if (weaponList.getSelectedValue().equals(Weapon.TSUNAMI.label))
				{tsunamiPower=101;}
		} else {
			if (!aim.dragging && !dragging && !target.dragging && !leftBar.dragging && !rightBar.dragging) {
				double cosa = Math.cos(Math.toRadians(-aim.angle))*aim.length;
				double sina = Math.sin(Math.toRadians(-aim.angle))*aim.length;
				Point ol = MouseInfo.getPointerInfo().getLocation();
				System.out.println(false);
				if (bot != null && !area.contains(ol)) {
				int clickX = (int) (cosa*(aim.steps-1)/(aim.count-1)) + aim.x;
				int clickY = (int) (sina*(aim.steps-1)/(aim.count-1)) + aim.y;
				if ((clickX>leftBar.x && clickX<rightBar.x) || !mirror) {
					bot.mouseMove(clickX, clickY);
					bot.mousePress(InputEvent.BUTTON1_MASK);
					bot.mouseRelease(InputEvent.BUTTON1_MASK);
					bot.mouseMove(ol.x, ol.y);
				} else {
					bot.mouseMove(aim.x, aim.y+30);
					bot.mousePress(InputEvent.BUTTON1_MASK);
					bot.delay(40); bot.mouseMove(clickX, clickY); bot.delay(40);
					bot.mouseRelease(InputEvent.BUTTON1_MASK);
					bot.mouseMove(ol.x, ol.y);
				}
				}
			}
		}

		//For the FIVEBALL and THREEBALL, let's multiply the traces!------------------
		if (multiBallPower>0)
		{
			canvas = new BufferedImage(panelWidth, panelHeight, BufferedImage.TYPE_INT_ARGB);
			drawTrajectory(multiBallPower, -aim.angle, canvas, Color.RED, boomerang);
			drawTrajectory(multiBallPower, -aim.angle+6, canvas, Color.BLUE, boomerang);
			drawTrajectory(multiBallPower, -aim.angle-6, canvas, Color.GREEN, boomerang);

			if (weaponList.getSelectedValue().equals(Weapon.FIVEBALL.label))
			{
				drawTrajectory(multiBallPower, -aim.angle+12, canvas, Color.GRAY, boomerang);
				drawTrajectory(multiBallPower, -aim.angle-12, canvas, Color.ORANGE, boomerang);
			}
		}

		//For the gravitator, let's multiply the traces!------------------------------
		if (gravitsPower>0)
		{
			canvas = new BufferedImage(panelWidth, panelHeight, BufferedImage.TYPE_INT_ARGB);
			drawTrajectory(gravitsPower, -aim.angle, canvas, Color.RED, boomerang);
			drawTrajectory(gravitsPower-gravitsPower/10, -aim.angle, canvas, Color.BLUE, boomerang);
			drawTrajectory(gravitsPower-gravitsPower/6, -aim.angle, canvas, Color.GRAY, boomerang);
			drawTrajectory(gravitsPower+gravitsPower/8, -aim.angle, canvas, Color.GREEN, boomerang);
			drawTrajectory(gravitsPower+(int)(gravitsPower/3.4+.5), -aim.angle, canvas, Color.ORANGE, boomerang);
		}

		//For the x-attack, let's multiply the traces!---------------------------------
		if (xAttackPower>0)
		{
			canvas = new BufferedImage(panelWidth, panelHeight, BufferedImage.TYPE_INT_ARGB);
			drawTrajectory(xAttackPower, -aim.angle, canvas, Color.RED, boomerang);
			drawTrajectory(xAttackPower, -aim.angle+3, canvas, Color.BLUE, boomerang);
			drawTrajectory(xAttackPower, -aim.angle-3, canvas, Color.GREEN, boomerang);
			drawTrajectory(xAttackPower, -aim.angle+6, canvas, Color.BLUE, boomerang);
			drawTrajectory(xAttackPower, -aim.angle-6, canvas, Color.GREEN, boomerang);
			drawTrajectory(xAttackPower, -aim.angle+9, canvas, Color.BLUE, boomerang);
			drawTrajectory(xAttackPower, -aim.angle-9, canvas, Color.GREEN, boomerang);
			drawTrajectory(xAttackPower+2, -aim.angle, canvas, Color.GRAY, boomerang);
			drawTrajectory(xAttackPower+4, -aim.angle, canvas, Color.GRAY, boomerang);
			drawTrajectory(xAttackPower+6, -aim.angle, canvas, Color.GRAY, boomerang);
			drawTrajectory(xAttackPower-2, -aim.angle, canvas, Color.GRAY, boomerang);
			drawTrajectory(xAttackPower-4, -aim.angle, canvas, Color.GRAY, boomerang);
			drawTrajectory(xAttackPower-6, -aim.angle, canvas, Color.GRAY, boomerang);
		}

		//INFERNO traces-----------------------------
		if (infernoPower>0)
		{
			canvas = new BufferedImage(panelWidth, panelHeight, BufferedImage.TYPE_INT_ARGB);
			drawTrajectory(infernoPower+1, -aim.angle+13, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower, -aim.angle+12, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower+1, -aim.angle+14, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower, -aim.angle+7, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower-1, -aim.angle+10, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower-1, -aim.angle+9, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower, -aim.angle+3, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower, -aim.angle+2, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower+1, -aim.angle-4, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower+1, -aim.angle-5, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower+1, -aim.angle-10, canvas, Color.BLUE, boomerang);
			drawTrajectory(infernoPower+1, -aim.angle-11, canvas, Color.GREEN, boomerang);

			drawTrajectory(infernoPower+1, -aim.angle-14, canvas, Color.ORANGE, boomerang);
			drawTrajectory(infernoPower, -aim.angle-14, canvas, Color.GREEN, boomerang);
		}

		//For RAINBOW weapon, traces shifted vertically in different colors. -----------------------------
		if (rainbowPower>0)
		{
			canvas = new BufferedImage(panelWidth, panelHeight, BufferedImage.TYPE_INT_ARGB);
			traceTrajectory(aim.endX(), aim.endY()+10, rainbowPower, -aim.angle, canvas, Color.GREEN, 0, 0);
			traceTrajectory(aim.endX(), aim.endY()+30, rainbowPower, -aim.angle, canvas, Color.BLUE, 0, 0);
			traceTrajectory(aim.endX(), aim.endY()-10, rainbowPower, -aim.angle, canvas, Color.YELLOW, 0, 0);
			traceTrajectory(aim.endX(), aim.endY()-30, rainbowPower, -aim.angle, canvas, Color.ORANGE, 0, 0);
			traceTrajectory(aim.endX(), aim.endY()+50, rainbowPower, -aim.angle, canvas, Color.MAGENTA, 0, 0);
			traceTrajectory(aim.endX(), aim.endY()-50, rainbowPower, -aim.angle, canvas, Color.RED, 0, 0);
		}

		//Tsunami visual effects---------------------------------
		if (tsunamiPower>0) {
			canvas = new BufferedImage(panelWidth, panelHeight, BufferedImage.TYPE_INT_ARGB);

			for (int wave=-tsunamiPower/10; wave<=tsunamiPower/7; wave++)
			drawTrajectory(tsunamiPower+wave, -aim.angle, canvas, Color.BLUE, boomerang);
		}
	}

	private void drawTrajectory(int power, double angle, BufferedImage canvas, Color color, int boomerang)
	{traceTrajectory(aim.endX(), aim.endY(), power, angle, canvas, color, boomerang, 0);}
	private void drawTrajectory(int power, double angle, BufferedImage canvas, double hoverLength)
	{traceTrajectory(aim.endX(), aim.endY(), power, angle, canvas, Color.RED, 0, hoverLength);}
	private void traceTrajectory(int originX, int originY, int power, double angle, BufferedImage canvas, Color color, int boomerang, double hoverLength)
	{

	  double t=0; double bounceTime=0, hoverShift = 0;
	  int bfgFlag = 9; if (weaponList.getSelectedValue().equals(Weapon.BFG.label)) bfgFlag=0;
	  boolean mirror = mirrorBox.isSelected();

		int wind = windSlider.getValue();
		int gravityDir=-1; if (weaponList.getSelectedValue().equals(Weapon.REVERSE.label)) gravityDir=1;
		double hoverStart = power*Math.sin(Math.toRadians(angle))/(4.9*gravityDir*2);
		double hoverDistance=0;
		do {
			t += .01; double x = xAt(power, angle, t+hoverShift, wind, bfgFlag, boomerang),
				   		  y = yAt(power, angle, t, gravityDir);

			double drawX = x, drawY = y;

			if (Math.abs(drawX)>1500 || Math.abs(drawY)>1000) break;

			if (mirror) {
				if (x+aim.endX()<leftBar.x) {
					if (bounceTime==0) {bounceTime=t;}
					x = xAt(power, angle, t+hoverShift, wind, bfgFlag, boomerang, bounceTime+hoverShift);
					drawX = leftBar.x+leftBar.x-(aim.endX()+x)-aim.endX();
				} if (x+aim.endX()>rightBar.x) {
					if (bounceTime==0) {bounceTime=t;}
					x = xAt(power, angle, t+hoverShift, wind, bfgFlag, boomerang, bounceTime+hoverShift);
					drawX = rightBar.x-(aim.endX()+x-rightBar.x)-aim.endX();
				}
			}

		   	if (hoverLength>0 && hoverDistance==0 && t>=hoverStart && hoverStart>=0)
			   {
		   		hoverDistance = (xAt(power, angle, hoverStart + hoverLength, wind, bfgFlag, boomerang, bounceTime)-xAt(power, angle, hoverStart, wind, bfgFlag, boomerang, bounceTime));
			   hoverShift = hoverLength;

		   	}

			int px = (int)drawX,
				py = (int)drawY;
			if (px+originX>=0 && px+originX<panelWidth && py+originY>=0 && py+originY<panelHeight) canvas.setRGB(px+originX, py+originY, color.getRGB()^(255-trailAlpha)<<24);

	  } while(t<100);

	  //draw the horizontal hover segment
	  if (hoverLength>0 && hoverStart>=0)
	  {
		    if (bounceTime>hoverStart) bounceTime=0;
		    double span = (xAt(power, angle, hoverStart + hoverLength, wind, bfgFlag, boomerang, bounceTime)-xAt(power, angle, hoverStart, wind, bfgFlag, boomerang, bounceTime)),
			   		hoverX = xAt(power, angle, hoverStart, wind, bfgFlag, boomerang, bounceTime),
			   		hoverY = yAt(power, angle, hoverStart, gravityDir);

			if (mirror && hoverX+aim.endX()<leftBar.x) {
				hoverX = (leftBar.x+leftBar.x-(aim.endX()+hoverX)-aim.endX());
				span = -span;
			} if (mirror && hoverX+aim.endX()>rightBar.x) {
				hoverX = (rightBar.x-(aim.endX()+hoverX-rightBar.x)-aim.endX());
				span = -span;
			}

	   		if (span>0 && hoverY+originY>0 && hoverY+originY<panelHeight)
	   			for (int l=0; l<(int)span; l++) {if (hoverX+l+originX<panelWidth) canvas.setRGB((int)hoverX+l+originX, (int)hoverY+originY, Color.BLUE.getRGB());}
	   		else if (hoverY+originY>0 && hoverY+originY<panelHeight) for (int l2=(int)span; l2<0; l2++) if (hoverX+l2+originX>0) canvas.setRGB((int)hoverX+l2+originX, (int)hoverY+originY, Color.BLUE.getRGB());
	  }

	  repaint();
	}

	private static double xAt(int power, double angle, double t, int wind, int bfgFlag /*0 for the BFG*/, int boomerang /*1 for the boomerang*/, double bounceTime)
	{
	   int sign=1; if (bounceTime>0) sign=-1; int windFactor = (bfgFlag==0)?2:1; double sinceBounce = t-bounceTime;
	   return (power*Math.cos(Math.toRadians(angle))*t + sign*(sinceBounce*sinceBounce)*windFactor*wind/24 -
				  sign*boomerang*Math.cos(Math.toRadians(angle))*(sinceBounce*sinceBounce)*(power-2)/25 +
				  bounceTime*bounceTime*windFactor*wind/24 - boomerang*Math.cos(Math.toRadians(angle))*(bounceTime*bounceTime)*(power-2)/25);
	}
	private static double xAt(int power, double angle, double t, int wind, int bfgFlag /*0 for the BFG*/, int boomerang /*1 for the boomerang*/)
	{return xAt(power, angle, t, wind, bfgFlag, boomerang, 0);}

	private static double yAt(int power, double angle, double t, int gravityDir)
	{return power*Math.sin(Math.toRadians(angle))*t-4.9*(t*t)*gravityDir;}
}
